package com.FentaLin.LearnChineseWordss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.FentaLin.LearnChineseWordss.framework.OBB.OBBDownloaderHelper;
import com.FentaLin.LearnChineseWordss.framework.OBB.OBBDownloaderService;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as Android would, for the start and the tests, and reads what reached Unity.
 */
public class AppRunner {

	public static OBBDownloaderService service;

	/**
	 * Starts MainActivity from the package's launcher intent, with OBBDownloaderService bound
	 * through its own onBind, and runs it until the expansion-file check that it schedules has
	 * found the file or started the download.
	 */
	public static ActivityController<MainActivity> launch() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		OBBDownloaderHelper.INSTANCE = null;
		service = Robolectric.setupService(OBBDownloaderService.class);
		Intent bindIntent = new Intent(app, OBBDownloaderService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(bindIntent.getComponent(), service.onBind(bindIntent));
		Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launchIntent).setup();
		runFor(2700);
		return controller;
	}

	/**
	 * Runs the main looper for a while and hands each started service's intent to the service,
	 * as the system would.
	 */
	public static void runFor(long millis) throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; )
				service.onStartCommand(started, 0, 1);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Where the device keeps the package's expansion files. */
	public static File obbFolder() {
		return new File(Environment.getExternalStorageDirectory(),
				"Android/obb/" + RuntimeEnvironment.getApplication().getPackageName());
	}

	/** What reached Unity so far, as "object.method message", of those that start with prefix. */
	public static List<String> unity(String prefix) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			if (item.msg.startsWith(prefix))
				messages.add(item.msg);
		}
		return messages;
	}
}
