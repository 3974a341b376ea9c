// Part of a small working replacement of the APK expansion downloader library, which no
// registry here serves: the client's connection to the downloader service, and the service's messages to the
// client.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

public class DownloaderClientMarshaller {

	public static final int NO_DOWNLOAD_REQUIRED = 0;
	public static final int LVL_CHECK_REQUIRED = 1;

	public static final int MSG_ONDOWNLOAD_STATE_CHANGED = 10;
	public static final int MSG_ONDOWNLOAD_PROGRESS = 11;
	public static final String PARAM_OVERALL_TOTAL = "overallTotal";
	public static final String PARAM_OVERALL_PROGRESS = "overallProgress";
	static final String EXTRA_PENDING_INTENT = "EPI";

	/**
	 * connect binds the service and hands the client the service's Messenger; the stub's own
	 * Messenger turns the service's messages into the client's calls.
	 */
	public static IStub CreateStub(final IDownloaderClient client, final Class<?> downloaderService) {
		final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_ONDOWNLOAD_STATE_CHANGED:
					client.onDownloadStateChanged(msg.arg1);
					break;
				case MSG_ONDOWNLOAD_PROGRESS:
					client.onDownloadProgress(new DownloadProgressInfo(msg.getData().getLong(PARAM_OVERALL_TOTAL),
							msg.getData().getLong(PARAM_OVERALL_PROGRESS)));
					break;
				}
			}
		});
		final ServiceConnection connection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				client.onServiceConnected(new Messenger(service));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};
		return new IStub() {
			@Override
			public Messenger getMessenger() {
				return messenger;
			}

			@Override
			public void connect(Context c) {
				c.bindService(new Intent(c, downloaderService), connection, Context.BIND_AUTO_CREATE);
			}

			@Override
			public void disconnect(Context c) {
				c.unbindService(connection);
			}
		};
	}

	/**
	 * Starts the service with the pending intent that its notification would open. The service
	 * must first check the licence, so a download is always required. A service that the manifest
	 * doesn't declare throws NameNotFoundException.
	 */
	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient,
			Class<?> serviceClass) throws NameNotFoundException {
		context.getPackageManager().getServiceInfo(new ComponentName(context, serviceClass), 0);
		context.startService(new Intent(context, serviceClass).putExtra(EXTRA_PENDING_INTENT, notificationClient));
		return LVL_CHECK_REQUIRED;
	}
}
