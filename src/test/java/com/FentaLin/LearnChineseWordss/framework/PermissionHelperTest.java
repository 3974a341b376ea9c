/*
 * Checks the notification-permission helper against Robolectric's permission shadow. Its check
 * follows what was granted, and its request asks for POST_NOTIFICATIONS.
 */
package com.FentaLin.LearnChineseWordss.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

	private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void hasPermissionFollowsWhatTheUserGranted() {
		// The permission is not granted by default.
		assertFalse(PermissionHelper.hasNotificationPermission(activity));
		shadowOf(activity.getApplication()).grantPermissions(NOTIFICATIONS);
		assertTrue(PermissionHelper.hasNotificationPermission(activity));
	}

	@Test
	public void requestPermissionAsksAndroidAndTellsTheCallbackTrue() {
		// The result goes in an array so the lambda can write it.
		boolean[] told = { false };
		PermissionHelper.requestNotificationPermission(activity, result -> told[0] = result);
		// The callback gets true at once, although nothing was granted.
		assertTrue(told[0]);
		// The notification permission is the only one requested.
		assertArrayEquals(new String[] { NOTIFICATIONS },
				shadowOf(activity).getLastRequestedPermission().requestedPermissions);
	}
}
