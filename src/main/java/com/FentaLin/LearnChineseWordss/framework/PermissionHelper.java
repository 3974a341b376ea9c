/*
 * Static wrappers over UnityPermissions that check or request one Android permission at a time.
 * The notification shortcuts feed the POST_NOTIFICATIONS name into the same two methods.
 */
package com.FentaLin.LearnChineseWordss.framework;

import android.app.Activity;

import com.unity3d.player.UnityPermissions;

public class PermissionHelper {
    public static boolean hasPermission(Activity activity, String permission) {
        return UnityPermissions.hasUserAuthorizedPermission(activity, permission);
    }

    /**
     * A non-null callback receives true at once, before the request is handed to Unity with no
     * result listener.
     */
    public static void requestPermission(Activity activity, String permission, PermissionHelperCallback callback) {
        if (callback != null) {
            callback.didRequestPermissionResult(true);
        }

        UnityPermissions.requestUserPermissions(activity, new String[]{permission}, null);
    }

    // Notification.
    // 알림.
    public static boolean hasNotificationPermission(Activity activity){
        return hasPermission(activity, "android.permission.POST_NOTIFICATIONS");
    }

    public static void requestNotificationPermission(Activity activity, PermissionHelperCallback callback) {
        requestPermission(activity, "android.permission.POST_NOTIFICATIONS", callback);
    }

    public interface PermissionHelperCallback {
        void didRequestPermissionResult(boolean result);
    }
}
