// Part of a small working replacement of the APK expansion downloader library, which no
// registry here serves: how far the download has come, in bytes.
package com.google.android.vending.expansion.downloader;

public class DownloadProgressInfo {

	public long mOverallTotal;
	public long mOverallProgress;

	public DownloadProgressInfo(long overallTotal, long overallProgress) {
		mOverallTotal = overallTotal;
		mOverallProgress = overallProgress;
	}
}
