// Part of a small working replacement of the APK expansion downloader library, which no
// registry here serves: the client's messages to the downloader service.
package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class DownloaderServiceMarshaller {

	static final int MSG_REQUEST_CLIENT_UPDATE = 1;

	/** The client's Messenger travels as the message's replyTo. */
	public static IDownloaderService CreateProxy(final Messenger serviceMessenger) {
		return new IDownloaderService() {
			@Override
			public void onClientUpdated(Messenger clientMessenger) {
				Message message = Message.obtain(null, MSG_REQUEST_CLIENT_UPDATE);
				message.replyTo = clientMessenger;
				try {
					serviceMessenger.send(message);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		};
	}
}
