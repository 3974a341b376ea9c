// Stand-in for the Unity engine's permission helper: Android itself answers.
package com.unity3d.player;

import android.app.Activity;
import android.content.pm.PackageManager;

public class UnityPermissions {

	public static boolean hasUserAuthorizedPermission(Activity activity, String permission) {
		return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static void requestUserPermissions(Activity activity, String[] permissions, Object callbacks) {
		activity.requestPermissions(permissions, 0);
	}
}
