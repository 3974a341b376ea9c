/*
 * Puts a count on the app's launcher icon by broadcasting the badge-count update with the package
 * name and the launcher activity's class name.
 */
package com.FentaLin.LearnChineseWordss.framework.gcm.shortcutbadger;

import android.content.Context;
import android.content.Intent;

/**
 * Sets the count on the app's launcher icon with the launchers' badge broadcast.
 */
public class ShortcutBadger {

	public static void setBadge(Context context, int badgeCount) {
		// The package needs a launcher activity, because the component of its launch intent
		// supplies the class name that the launcher matches.
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
		intent.putExtra("badge_count", badgeCount);
		intent.putExtra("badge_count_package_name", context.getPackageName());
		intent.putExtra("badge_count_class_name", launchIntent.getComponent().getClassName());
		context.sendBroadcast(intent);
	}
}
