/*
 * Hosts the Unity player and adds Android hooks around it. On creation it marks the build as the
 * Google Play variant, schedules a delayed expansion-file check, clears the launcher badge and
 * maps S Pen button presses to menu keys. Start and stop connect and disconnect the downloader
 * client. The back key goes to Unity, and activity results go to the billing manager.
 */
package com.FentaLin.LearnChineseWordss;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.FentaLin.LearnChineseWordss.framework.OBB.OBBDownloaderHelper;
import com.FentaLin.LearnChineseWordss.framework.gcm.shortcutbadger.ShortcutBadger;
import com.FentaLin.LearnChineseWordss.framework.wifi.ETWifiInfo;
import com.android.iab.unity.IABManager;
import com.samsung.spen.lib.input.SPenEventLibrary;
import com.samsung.spensdk.applistener.SPenDetachmentListener;
import com.samsung.spensdk.applistener.SPenTouchListener;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends com.unity3d.player.UnityPlayerActivity {

	/**
	 * Set in onCreate only for the Google Play variant. onStart and onStop read it under the same
	 * check, and onCreate always runs before them.
	 */
	OBBDownloaderHelper mOBBDownloader;
	
	ETWifiInfo wifiInfo;
	@Override
	protected void onStart() {
		if(AppConfig.isGoolePlay())
			mOBBDownloader.onStart(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		if(AppConfig.isGoolePlay())
			mOBBDownloader.onStop(this);
		super.onStop();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{	
		wifiInfo = new ETWifiInfo(this);

		// Must run before the isGoolePlay checks here and in onStart, onStop and onActivityResult.
		// Until it runs, DeviceType is 0 and every one of those checks skips the downloader.
		AppConfig.setGooglePlayDevice();
	    super.onCreate(savedInstanceState);
	    if(AppConfig.isGoolePlay())
	    {
	    	mOBBDownloader = OBBDownloaderHelper.instance(this);
	    	
	    	final Timer timer = new Timer();
	    	// The task runs once, 1500 ms later, on the timer's background thread.
	    	// addDownloadVersion must come before checkOBBData because it builds the file list
	    	// that checkOBBData walks, and cancel ends the timer after this single run.
	    	timer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					mOBBDownloader.addDownloadVersion(52);
					mOBBDownloader.checkOBBData();
					timer.cancel();
				}
			}, 1500);
	    }
	    
	    
	    try {
			// Sets the launcher badge count to 0. Any exception is swallowed so that it cannot
			// abort onCreate.
			ShortcutBadger.setBadge(this, 0);
		} catch (Exception e) {}

	    mSPenEventLibrary = new SPenEventLibrary();
	    mSPenEventLibrary.registerSPenDetachmentListener(this, new SPenDetachmentListener() {
	        @Override
	        public void onSPenDetached(boolean bDetached) {
	             
	 }
	    });
	    // Side-button down and up become synthetic MENU key down and up events through
	    // dispatchKeyEvent. The finger, pen and eraser callbacks return false, so those touches
	    // are not consumed here.
	    mSPenEventLibrary.setSPenTouchListener(getWindow().getDecorView().getRootView(), new SPenTouchListener() {
	        @Override
	        public void onTouchButtonDown(View v, MotionEvent event) {
	              
	    
	            sendKeyDownEvent(KeyEvent.KEYCODE_MENU);
	         
	        }
	         
	        @Override
	        public boolean onTouchFinger(View v, MotionEvent event) {
	            return false;
	        }
	         
	        @Override
	        public boolean onTouchPenEraser(View v, MotionEvent event) {
	            return false;         
	        }
	         
	        @Override
	        public boolean onTouchPen(View v, MotionEvent event) {
	            return false;         
	        }
	         
	        @Override
	        public void onTouchButtonUp(View v, MotionEvent event) {
	              
	            sendKeyUpEvent(KeyEvent.KEYCODE_MENU);
	                    
	        }
	    });
	}
	
	
	SPenEventLibrary mSPenEventLibrary;
	@Override
	@SuppressLint("NewApi")
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Report every touch as coming from the touchscreen.
		ev.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		return super.dispatchTouchEvent(ev);
	}

	private void sendKeyDownEvent(int keycode) { 
		dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
	}

	private void sendKeyUpEvent(int keycode) { 
		dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processedMessage = false;
		// Only BACK is handled. It is reported to Unity's NavigationPanel object and true is
		// returned, so the default back action does not run. Every other key goes to the
		// superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			UnityPlayer.UnitySendMessage("NavigationPanel", "didAndroidClickedBackButton", "");
			processedMessage = true;
			break;
		}
		if (!processedMessage)
			return super.onKeyDown(keyCode, event);
		else
			return processedMessage;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(AppConfig.isGoolePlay())
		{
			IABManager im = IABManager.INSTANCE;
			// Forwarding is skipped when no billing manager instance exists.
			if (im != null)
				im.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
