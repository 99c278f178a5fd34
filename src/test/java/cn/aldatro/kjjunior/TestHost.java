package cn.aldatro.kjjunior;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import cn.aldatro.common.DBHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The phone's part in a test: an SD card that stays in one place, and a way to let posted work finish. */
public final class TestHost {
	private static File sdCard;

	private TestHost() {
	}

	/** Mounts the SD card with no files of the app on it, as on a new phone. */
	public static void insertEmptySdCard() throws IOException {
		// One temporary folder serves the whole run, so the storage path stays the same from test
		// to test.
		if (sdCard == null) {
			sdCard = Files.createTempDirectory("kjjunior-sdcard").toFile();
		}
		// Only the app's folder is removed; the card itself stays mounted.
		delete(new File(sdCard, "exampleuser"));
		ShadowEnvironment.setExternalStorageDirectory(sdCard.toPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// background work runs at once; its results are posted to the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** The first column of the first row of a query on the app's database, as text (null when no row). */
	public static String scalar(String sql, String... args) {
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
		Cursor c = helper.getReadableDatabase().rawQuery(sql, args);
		// The value is null when the query returns no row.
		String value = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		// A new helper is opened and closed for each query, so no connection stays open across
		// tests.
		helper.close();
		return value;
	}

	public static File databaseFolder() {
		return new File(sdCard, "exampleuser/zcacctest");
	}

	/** Runs what is posted to the main looper, delayed tasks included. */
	public static void settle() {
		shadowOf(Looper.getMainLooper()).idle();
		// idle runs only tasks already due. runToEndOfTasks also runs delayed ones, such as the
		// auto-next delay.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		// Children are deleted first, since a folder that still holds files is not deleted.
		f.delete();
	}
}
