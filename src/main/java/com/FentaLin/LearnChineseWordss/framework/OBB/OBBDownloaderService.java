package com.FentaLin.LearnChineseWordss.framework.OBB;

import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * The app's expansion-file downloader service, which OBBDownloaderHelper binds and starts.
 */
public class OBBDownloaderService extends DownloaderService {
}
