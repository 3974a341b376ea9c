package com.FentaLin.LearnChineseWordss;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/**
 * The app's start, not a test: mvn test -Dtest=Start [-Dobb=FILE]. It copies FILE where the
 * device keeps expansion files, runs the app for a few seconds and prints what reached Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		String obb = System.getProperty("obb");
		if (obb != null) {
			AppRunner.obbFolder().mkdirs();
			Files.copy(new File(obb).toPath(), new File(AppRunner.obbFolder(), new File(obb).getName()).toPath());
		}
		ActivityController<MainActivity> controller = AppRunner.launch();
		AppRunner.runFor(3000);
		for (String message : AppRunner.unity(""))
			System.out.println("Reached Unity: " + message);
		controller.pause().stop();
	}
}
