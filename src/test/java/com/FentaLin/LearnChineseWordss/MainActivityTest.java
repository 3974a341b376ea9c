/*
 * Launches MainActivity through AppRunner and checks several effects: the downloader service is
 * bound, the launcher badge is cleared, and stylus input, back input and Google Play purchase
 * results become Unity messages. Input goes in through the activity's dispatch methods or
 * onActivityResult. Each test reads what reached Unity through AppRunner.unity with a prefix.
 */
package com.FentaLin.LearnChineseWordss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.iab.unity.IABManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchBindsTheDownloaderServiceInGooglePlayMode() throws Exception {
		AppRunner.launch();
		assertTrue(AppConfig.isGoolePlay());
		// The service sets this field only when a client-update message carries the client's
		// Messenger, so a non-null value means the activity connected and registered.
		assertNotNull(AppRunner.service.mClientMessenger);
	}

	@Test
	public void launchClearsTheLauncherBadge() throws Exception {
		AppRunner.launch();
		Intent badge = null;
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			// If several badge broadcasts were sent, the last one wins.
			if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction()))
				badge = sent;
		}
		// A count of 0 empties the badge; the -1 default would only appear if the extra were
		// missing.
		assertEquals(0, badge.getIntExtra("badge_count", -1));
		assertEquals("com.FentaLin.LearnChineseWordss", badge.getStringExtra("badge_count_package_name"));
		// The class name comes from the package's launch intent, so MainActivity must be the
		// launcher activity.
		assertEquals(MainActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));
	}

	@Test
	public void penButtonReachesUnityAsTheMenuKey() throws Exception {
		MainActivity activity = AppRunner.launch().get();
		// A stylus touch with its primary button held, down and then up, is expected to reach
		// Unity as a menu key down and a menu key up.
		activity.dispatchTouchEvent(stylusWithButton(MotionEvent.ACTION_DOWN));
		activity.dispatchTouchEvent(stylusWithButton(MotionEvent.ACTION_UP));
		assertEquals(List.of("key down " + KeyEvent.KEYCODE_MENU, "key up " + KeyEvent.KEYCODE_MENU), AppRunner.unity("key "));
	}

	@Test
	public void backReachesTheNavigationPanel() throws Exception {
		MainActivity activity = AppRunner.launch().get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(List.of("NavigationPanel.didAndroidClickedBackButton "), AppRunner.unity("NavigationPanel."));
		// Back goes only to the navigation panel and is not also sent as a key message.
		assertEquals(List.of(), AppRunner.unity("key "));
	}

	@Test
	public void googlePlayPurchaseResultsReachUnity() throws Exception {
		MainActivity activity = AppRunner.launch().get();
		IABManager.instance(activity);
		// Traced through IABManager: code 0 with purchase JSON sends orderId GPA.1, and code 7
		// sends Restore. Code 1 sends 1 whatever the result code. Request code 1 is not 10001, so
		// it sends nothing.
		activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"GPA.1\",\"productId\":\"gem\"}"));
		activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 7));
		activity.onActivityResult(10001, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 7));
		assertEquals(List.of("InAppPurchaseManager.didPurchaseProductSuccess GPA.1",
				"InAppPurchaseManager.didPurchaseProductFailedWithError Restore",
				"InAppPurchaseManager.didPurchaseProductFailedWithError 1"), AppRunner.unity("InAppPurchaseManager."));
	}

	@Test
	public void purchaseResultsNeedAManagerAndGooglePlayMode() throws Exception {
		MainActivity activity = AppRunner.launch().get();
		Intent owned = new Intent().putExtra("RESPONSE_CODE", 7);
		// With no manager, the first result is dropped; once a manager exists, Samsung mode drops
		// the second, so neither reaches Unity.
		IABManager.INSTANCE = null;
		activity.onActivityResult(10001, Activity.RESULT_OK, owned);
		IABManager.instance(activity);
		AppConfig.setSamsungDevice();
		assertTrue(AppConfig.isSamsung());
		assertFalse(AppConfig.isGoolePlay());
		activity.onActivityResult(10001, Activity.RESULT_OK, owned);
		assertEquals(List.of(), AppRunner.unity("InAppPurchaseManager."));
	}

	/**
	 * Builds one stylus pointer at (10, 10) from a stylus source, with BUTTON_STYLUS_PRIMARY as
	 * the button state, both times at 0 and both precisions at 1.
	 */
	private static MotionEvent stylusWithButton(int action) {
		MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
		pointer.toolType = MotionEvent.TOOL_TYPE_STYLUS;
		MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
		coords.x = 10;
		coords.y = 10;
		return MotionEvent.obtain(0, 0, action, 1, new MotionEvent.PointerProperties[] { pointer },
				new MotionEvent.PointerCoords[] { coords }, 0, MotionEvent.BUTTON_STYLUS_PRIMARY, 1, 1, 0, 0,
				InputDevice.SOURCE_STYLUS, 0);
	}
}
