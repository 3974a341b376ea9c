/*
 * Locates, downloads and unpacks the app's Play expansion (OBB) files and reports progress to
 * Unity's AppManager object. A caller first registers versions with addDownloadVersion, which
 * builds mFiles, then calls checkOBBData. If every file is already in the obb folder, it either
 * reports 100 at once (already extracted for this app version) or extracts them. Otherwise it
 * polls each second for a network, starts the download service, then polls each second until the
 * files appear and extracts them. All polling tasks share the checkingDownload timer, so they run
 * one at a time on its thread, and progress arrives through the IDownloaderClient callbacks once
 * onStart has connected the stub.
 */
package com.FentaLin.LearnChineseWordss.framework.OBB;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Messenger;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class OBBDownloaderHelper implements IDownloaderClient {

	/**
	 * Preferences key recording that extraction finished. The constructor appends the versionCode,
	 * so versionCode 7 gives OBBFileUnZip_7 and each new app version extracts again.
	 */
	private String ExternalStorageFlag = "OBBFileUnZip";

	public Activity mActivity;

	private SharedPreferences mSharedPref;

	private IDownloaderService mRemoteService;

	private IStub mDownloaderClientStub;

	public static OBBDownloaderHelper INSTANCE = null;

	public ArrayList<Integer> mDownloadVersion;

	public XAPKFile[] mFiles;

	public boolean mCancelValidation;

	public boolean isUnzipped = false;

	PackageInfo pInfo;

	String AndroidStorageDirectory;
	
	String AndroidStorageDirectory_obb;
	
	String AndroidStorageDirectory_data;
	
	String AndroidStorageDirectory_obb_file_path;
	
	String AndroidStorageDirectory_data_Directory;

	/**
	 * Creates the shared instance on the first call. Later calls return it unchanged and ignore
	 * their argument, so it stays bound to the first activity.
	 */
	public static OBBDownloaderHelper instance(Activity context) {
		if (INSTANCE == null)
			INSTANCE = new OBBDownloaderHelper(context);
		return INSTANCE;
	}

	public OBBDownloaderHelper(Activity activity) {
		Log.e("Downloader", "OBBDownloaderHelper");
		// Create the stub that connects this client to the download service.
		mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(this,
				OBBDownloaderService.class);

		mActivity = activity;

		mDownloadVersion = new ArrayList<Integer>();

		mSharedPref = mActivity.getPreferences(Context.MODE_PRIVATE);

		try {
			pInfo = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0);
			ExternalStorageFlag = "OBBFileUnZip_" + pInfo.versionCode;
			// If the package lookup fails, the key stays OBBFileUnZip and isUnzipped stays false,
			// so the data is extracted again.
			isUnzipped = mSharedPref.getBoolean(ExternalStorageFlag, false);

		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		// Files are looked up in <external storage>/Android/obb/<package>/ and extracted into
		// <external storage>/Android/data/<package>/files/download.
		AndroidStorageDirectory = Environment.getExternalStorageDirectory()
				+ "/Android";

		AndroidStorageDirectory_obb = AndroidStorageDirectory + "/obb/"
				+ mActivity.getPackageName();

		AndroidStorageDirectory_data = AndroidStorageDirectory + "/data/"
				+ mActivity.getPackageName();
		AndroidStorageDirectory_obb_file_path = AndroidStorageDirectory_obb
				+ File.separator;
		AndroidStorageDirectory_data_Directory = AndroidStorageDirectory_data
				+ File.separator + "files/download";
	}

	/**
	 * Shared by waitDownload and startCheckingDownloadTimer. Each poll schedules the next one on
	 * this same timer, and nothing in this class cancels it.
	 */
	Timer checkingDownload = new Timer();

	/**
	 * Polls once a second on the checkingDownload timer until all files exist, then unzips and
	 * reports 100 if the unzip succeeded. It has no retry limit.
	 */
	public void startCheckingDownloadTimer() {
		checkingDownload.schedule(new TimerTask() {

			@Override
			public void run() {
				Log.e("Downloader", "CheckExist:" + obbFileExist());
				if (obbFileExist()) {
					// On success unzipOBBData already sends 100 itself, so the check below sends
					// it a second time.
					unzipOBBData();
					if (isUnzipped)
						UnityPlayer.UnitySendMessage("AppManager",
								"setOOBDownloaded", "100");
				} else {
					startCheckingDownloadTimer();
				}
			}
		}, 1000);
	}

	/**
	 * mFiles must already be set by addDownloadVersion, since obbFileExist iterates over it.
	 */
	public void checkOBBData() {
		Log.e("Downloader", "CheckOBBData:" + obbFileExist());
		if (obbFileExist()) {
			Log.e("Downloader", "isUnzipped:" + isUnzipped);
			if (isUnzipped) {
				Log.e("Downloader", "setOOBDownloaded");
				UnityPlayer.UnitySendMessage("AppManager", "setOOBDownloaded",
						"100");
			} else {
				unzipOBBData();
			}
		} else {
			waitDownload();
		}
	}

	public void addDownloadVersion(Integer version) {
		// Each call appends a version and rebuilds mFiles from the whole list, so adding 52 twice
		// yields two entries for the same file.
		mDownloadVersion.add(version);
		mFiles = getXAPKFiles();
	}

	/**
	 * Checks only that each file is present in the obb folder, not its size. With an empty mFiles
	 * it returns true.
	 */
	public boolean obbFileExist() {
		for (XAPKFile xf : mFiles) {
			String fileName = Helpers.getExpansionAPKFileName(mActivity,
					xf.mIsMain, xf.mFileVersion);
			File zip = new File(AndroidStorageDirectory_obb_file_path
					+ fileName);
			if (zip.exists())
				continue;
			else {
				return false;
			}
		}
		return true;
	}

	public void StartDownloader() {
		if (!expansionFilesDelivered()) {
			// Builds a PendingIntent that reopens this activity class with the original launch
			// action and categories, for the download service to use. FLAG_UPDATE_CURRENT reuses a
			// matching existing PendingIntent and updates its extras.
			Intent launchIntent = mActivity.getIntent();
			Intent intentToLaunchThisActivityFromNotification = new Intent(
					mActivity, mActivity.getClass());
			intentToLaunchThisActivityFromNotification
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intentToLaunchThisActivityFromNotification.setAction(launchIntent
					.getAction());

			if (launchIntent.getCategories() != null) {
				for (String category : launchIntent.getCategories()) {
					intentToLaunchThisActivityFromNotification
							.addCategory(category);
				}
			}
			PendingIntent pendingIntent = PendingIntent.getActivity(
					mActivity, 0, intentToLaunchThisActivityFromNotification,
					PendingIntent.FLAG_UPDATE_CURRENT);

			try {
				// Launch the download!
				int startResult = DownloaderClientMarshaller
						.startDownloadServiceIfRequired(
								mActivity.getApplicationContext(),
								pendingIntent, OBBDownloaderService.class);
				if (startResult != DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
					Log.e("Downloader", "No_Download_Required");
					Log.e("Downloader", "No_Download_Required");
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				Log.e("Downloader", "validateXAPKZipFiles");
			}
		} else {
			Log.e("Downloader", "validateXAPKZipFiles");
		}
	}

	public XAPKFile[] getXAPKFiles() {
		XAPKFile[] result = new XAPKFile[mDownloadVersion.size()];
		for (int i = 0; i < mDownloadVersion.size(); i++)
			result[i] = new XAPKFile(true, mDownloadVersion.get(i), 687801613);
		return result;
	}

	/**
	 * Checks that each expansion file exists with its expected size.
	 * 
	 * @return true if all expansion files are present
	 */
	boolean expansionFilesDelivered() {
		for (XAPKFile xf : mFiles) {
			String fileName = Helpers.getExpansionAPKFileName(mActivity,
					xf.mIsMain, xf.mFileVersion);
			// Unlike obbFileExist, this also requires the expected size. The final false tells the
			// helper not to delete a file whose size does not match.
			if (!Helpers.doesFileExist(mActivity, fileName, xf.mFileSize, false))
				return false;
		}
		return true;
	}

	public void unzipOBBData() {
		try {

			// Files are extracted in array order. If one is missing, the download is started and
			// the method returns before the flag is saved, leaving earlier files already
			// extracted.
			for (XAPKFile xf : mFiles) {
				String fileName = Helpers.getExpansionAPKFileName(mActivity,
						xf.mIsMain, xf.mFileVersion);
				File zip = new File(AndroidStorageDirectory_obb_file_path
						+ fileName);
				if (!zip.exists()) {
					Log.e("unzipOBBData", "File Not Found");
					StartDownloader();
					return;
				} else {
					unzip(zip, new File(AndroidStorageDirectory_data_Directory));
					Log.e("unzipOBBData", "File unzip");
				}
			}

			// Reached only when every file was extracted. commit writes the flag synchronously, so
			// a later checkOBBData for the same app version reports 100 without extracting.
			SharedPreferences.Editor editor = mSharedPref.edit();
			editor.putBoolean(ExternalStorageFlag, true);
			editor.commit();
			isUnzipped = true;
			UnityPlayer
					.UnitySendMessage("AppManager", "setOOBDownloaded", "100");

		} catch (IOException e1) {
			// On an IOException, including the out-of-directory entry check in unzip, only the
			// stack trace is printed and the flag stays unset, so the next checkOBBData extracts
			// again.
			e1.printStackTrace();
		}

	}

	public void unzip(File zipFile, File targetDirectory) throws IOException {
		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(
				new FileInputStream(zipFile)));
		try {
			ZipEntry ze;
			int count;
			byte[] buffer = new byte[8192];
			String canonicalTarget = targetDirectory.getCanonicalPath();
			while ((ze = zis.getNextEntry()) != null) {
				File file = new File(targetDirectory, ze.getName());
				String canonicalFile = file.getCanonicalPath();
				// Each entry's canonical path must equal the target or start with the target plus
				// a separator. The separator keeps a sibling such as download2 from matching the
				// prefix download.
				if (!canonicalFile.equals(canonicalTarget)
						&& !canonicalFile.startsWith(canonicalTarget + File.separator))
					throw new IOException("Entry is outside of the target directory: " + ze.getName());
				File dir = ze.isDirectory() ? file : file.getParentFile();
				Log.e("Dir", dir.getAbsolutePath() + ":" + ze.getName());
				// Creates the entry's directory, or a file entry's parent, before writing.
				// Directory entries stop here.
				if (!dir.isDirectory() && !dir.mkdirs())
					throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
				if (ze.isDirectory())
					continue;
				// Existing files are overwritten. The inner finally closes each output even if a
				// read or write fails, and the outer finally closes the zip stream.
				FileOutputStream fout = new FileOutputStream(file);
				try {
					while ((count = zis.read(buffer)) != -1)
						fout.write(buffer, 0, count);
				} finally {
					fout.close();
				}
			}
		} finally {
			zis.close();
		}
	}

	/**
	 * Connect the stub to our service on start.
	 */
	public void onStart(Activity activity) {
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.connect(activity);
		}
	}

	/**
	 * Disconnect the stub from our service on stop
	 */
	public void onStop(Activity activity) {
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.disconnect(activity);
		}
	}

	@Override
	public void onDownloadStateChanged(int newState) {

	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) mActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public void waitDownload() {
		Log.e("Downloader", "waitDownload");
		// Checks connectivity every second until a network is up. It then starts the download
		// service and hands over to startCheckingDownloadTimer to wait for the files.
		checkingDownload.schedule(new TimerTask() {

			@Override
			public void run() {
				if (isNetworkAvailable()) {
					StartDownloader();
					startCheckingDownloadTimer();
				} else {
					waitDownload();
				}
			}
		}, 1000);
	}

	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) {
		// Sends the overall percentage as text, truncated by long division: 250 of 1000 gives
		// "25".
		UnityPlayer.UnitySendMessage("AppManager", "setOOBDownloaded",
				Long.toString((progress.mOverallProgress * 100)
						/ progress.mOverallTotal));
	}

	@Override
	public void onServiceConnected(Messenger m) {

		Log.e("Downloader", "onServiceConnected: " + m);
		// Wraps the service messenger in a proxy and passes back this client's messenger, so the
		// service can deliver progress to onDownloadProgress.
		mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
		mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
	}

	/**
	 * Describes one expansion file by its main flag, version and expected size.
	 */
	private static class XAPKFile {
		public final boolean mIsMain;
		public final int mFileVersion;
		public final long mFileSize;

		XAPKFile(boolean isMain, int fileVersion, long fileSize) {
			mIsMain = isMain;
			mFileVersion = fileVersion;
			mFileSize = fileSize;
		}
	}
}
