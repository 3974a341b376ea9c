/*
 * Unzips an asset zip into the app's files folder, for a present asset and for a missing one. It
 * checks the files written and the AppManager messages sent to Unity.
 */
package com.FentaLin.LearnChineseWordss.framework;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.FentaLin.LearnChineseWordss.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetPackHelperTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void unzipsAnAssetAndReportsProgressThenTheEnd() throws Exception {
		new AssetPackHelper().unzipAssetWithFileName(app, "pack.zip", app.getFilesDir());
		assertEquals("ni hao", Files.readString(new File(app.getFilesDir(), "words/hello.txt").toPath()));
		assertEquals("zai jian", Files.readString(new File(app.getFilesDir(), "bye.txt").toPath()));
		// Two progress messages, both 0.00, come before the stop message, whose argument is empty.
		assertEquals(List.of("AppManager.updateUnzipPlayAsset 0.00", "AppManager.updateUnzipPlayAsset 0.00",
				"AppManager.stopUnzipPlayAsset "), AppRunner.unity("AppManager."));
	}

	@Test
	public void aMissingAssetReportsTheException() throws Exception {
		new AssetPackHelper().unzipAssetWithFileName(app, "missing.zip", app.getFilesDir());
		// A missing asset sends the FileNotFoundException's text twice, first as the stop argument
		// and then as an error to show.
		String error = new FileNotFoundException("missing.zip").toString();
		assertEquals(List.of("AppManager.stopUnzipPlayAsset " + error, "AppManager.showAndroidErrorMessage " + error),
				AppRunner.unity("AppManager."));
	}
}
