/*
 * Drives the expansion-file check that MainActivity's launch runs. A main.52 file in the obb
 * folder is unzipped into the app's external download folder and reported to Unity as 100. A
 * missing file starts OBBDownloaderService, and polling picks the file up once it appears.
 */
package com.FentaLin.LearnChineseWordss.framework.OBB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Message;

import com.FentaLin.LearnChineseWordss.AppRunner;
import com.FentaLin.LearnChineseWordss.MainActivity;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OBBDownloaderHelperTest {

	private static final String PACKAGE = "com.FentaLin.LearnChineseWordss";

	@Test
	public void presentFileIsUnzippedOnceAndTheFlagKept() throws Exception {
		zipAsTheExpansionFile("words/hello.txt");
		MainActivity activity = AppRunner.launch().get();
		// Deleting the output lets the second check below show whether it unzips again.
		assertTrue(downloaded("words/hello.txt").delete());
		assertEquals(List.of("AppManager.setOOBDownloaded 100"), AppRunner.unity("AppManager."));

		OBBDownloaderHelper restarted = new OBBDownloaderHelper(activity);
		restarted.addDownloadVersion(52);
		restarted.checkOBBData();
		// The kept flag stops a second unzip, yet 100 is reported again, which makes two reports
		// in all.
		assertFalse(downloaded("words/hello.txt").exists());
		assertEquals(2, AppRunner.unity("AppManager.setOOBDownloaded 100").size());
	}

	@Test
	public void entryOutsideTheTargetLeavesNoFlagAndNoMessage() throws Exception {
		// An entry named ../escaped.txt would land beside the download folder, not inside it.
		zipAsTheExpansionFile("../escaped.txt");
		MainActivity activity = AppRunner.launch().get();
		assertFalse(downloaded("../escaped.txt").exists());
		// The flag key for version 52 must not be written.
		assertFalse(activity.getPreferences(Context.MODE_PRIVATE).contains("OBBFileUnZip_52"));
		assertEquals(List.of(), AppRunner.unity("AppManager."));
	}

	@Test
	public void missingFileStartsTheServiceAndIsUnzippedOnceCopiedIn() throws Exception {
		AppRunner.launch();
		AppRunner.runFor(1000);
		assertTrue(shadowOf(AppRunner.service).isStoppedBySelf());

		zipAsTheExpansionFile("words/hello.txt");
		// Polling must find the file within 2.5 seconds of its appearing.
		AppRunner.runFor(2500);
		assertTrue(downloaded("words/hello.txt").exists());
		assertTrue(AppRunner.unity("AppManager.").contains("AppManager.setOOBDownloaded 100"));
	}

	@Test
	public void cutOffFileCopiedInWhilePollingIsNotReportedAsDownloaded() throws Exception {
		AppRunner.launch();
		// Fifty bytes cut the zip short, since the local header for words/hello.txt alone is 45
		// bytes and the data, central directory and end record follow it.
		zipAsTheExpansionFile("words/hello.txt", 50);
		AppRunner.runFor(2500);
		assertEquals(List.of(), AppRunner.unity("AppManager."));
	}

	@Test
	public void serviceProgressReachesUnityAsPercent() throws Exception {
		AppRunner.launch();
		Message progress = Message.obtain(null, DownloaderClientMarshaller.MSG_ONDOWNLOAD_PROGRESS);
		progress.getData().putLong(DownloaderClientMarshaller.PARAM_OVERALL_TOTAL, 1000);
		progress.getData().putLong(DownloaderClientMarshaller.PARAM_OVERALL_PROGRESS, 250);
		AppRunner.service.mClientMessenger.send(progress);
		// runFor(0) only idles the main looper once, which is enough to deliver the message, so
		// 250 of 1000 bytes becomes 25.
		AppRunner.runFor(0);
		assertEquals(List.of("AppManager.setOOBDownloaded 25"), AppRunner.unity("AppManager."));
	}

	/**
	 * The helper writes unzipped entries to Android/data/<package>/files/download/ in external
	 * storage.
	 */
	private static File downloaded(String name) {
		return new File(Environment.getExternalStorageDirectory(), "Android/data/" + PACKAGE + "/files/download/" + name);
	}

	private static void zipAsTheExpansionFile(String entryName) throws IOException {
		// Integer.MAX_VALUE keeps the whole zip, because the length is capped at the zip's size.
		zipAsTheExpansionFile(entryName, Integer.MAX_VALUE);
	}

	/**
	 * Writes a zip of one entry, cut to at most length bytes, and moves it in at once as
	 * main.52.<package>.obb, so that the app's polling never sees it half written.
	 */
	private static void zipAsTheExpansionFile(String entryName, int length) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(entryName));
			// Every entry holds the text ni hao.
			zip.write("ni hao".getBytes());
		}
		File part = new File(AppRunner.obbFolder(), "part");
		part.getParentFile().mkdirs();
		Files.write(part.toPath(), Arrays.copyOf(bytes.toByteArray(), Math.min(length, bytes.size())));
		assertTrue(part.renameTo(new File(AppRunner.obbFolder(), "main.52." + PACKAGE + ".obb")));
	}
}
