// Part of a small working replacement of the APK expansion downloader library, which no
// registry here serves: the downloader service as its client sees it.
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderService {
	void onClientUpdated(Messenger clientMessenger);
}
