// Part of a small working replacement of the APK expansion downloader library, which no
// registry here serves: the base of the app's downloader service. Bound, it answers with its Messenger and keeps the
// client's. Started, it would ask Google Play's licensing server where the files are; that server
// is not here and its stand-in always refuses, so the service tells its client that the download
// failed as unlicensed, and stops.
package com.google.android.vending.expansion.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class DownloaderService extends Service {

	public Messenger mClientMessenger;

	private final Messenger mServiceMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE)
				mClientMessenger = msg.replyTo;
		}
	});

	@Override
	public IBinder onBind(Intent intent) {
		return mServiceMessenger.getBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (mClientMessenger != null) {
			try {
				mClientMessenger.send(Message.obtain(null, DownloaderClientMarshaller.MSG_ONDOWNLOAD_STATE_CHANGED,
						IDownloaderClient.STATE_FAILED_UNLICENSED, 0));
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
