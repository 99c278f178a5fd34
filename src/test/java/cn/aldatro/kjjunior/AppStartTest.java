/*
 * Robolectric tests that start the app the way the launcher would and then drive the main screen.
 * The single launcher activity found in the manifest starts ActivityMain, whose twelve grid cells
 * open the course dialog and eleven other screens; the skin button and the back key open dialogs.
 * The static helpers startApp and clickCell are also used by other screen tests to reach their
 * activities.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does and follows it to the main screen. `mvn -q test -Dtest=AppStartTest` is the
 * command that starts the app here: it prints the main screen's title and its twelve cells.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Before
	public void setUp() throws Exception {
		// Every test starts with TestHost's empty SD card in place.
		TestHost.insertEmptySdCard();
	}

	/** Resolves the launcher activity from the manifest, runs it and opens the screen it starts. */
	static ActivityMain startApp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
		// Exactly one activity may answer the launcher intent.
		assertEquals(1, found.size());
		// The class name is loaded by reflection, so the test follows whichever activity the
		// manifest declares as the launcher.
		Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// Read without settling, so the launcher activity must start ActivityMain during its own
		// setup.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
		TestHost.settle();
		return main;
	}

	static String gridLabel(ActivityMain main, int position) {
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		// A fresh view of the cell is taken from the adapter, and its item_text label is read.
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.item_text)).getText()
				.toString();
	}

	static Intent clickCell(ActivityMain main, int position) {
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		// A null view is enough to run the grid's item listener for that position; the started
		// intent is then taken from the shadow, which also consumes it.
		grid.performItemClick(null, position, position);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void launcherLeadsToTheMainScreen() throws Exception {
		ActivityMain main = startApp();
		String title = main.titleView.getText().toString();
		System.out.println("title: " + title);
		// The title joins the main screen's name and the current course's name, here course 1.
		assertEquals(main.getString(R.string.act_name_main) + " - 初级经济法", title);
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		assertEquals(12, grid.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			String label = gridLabel(main, i);
			System.out.println("cell " + i + ": " + label);
			assertTrue(label.length() > 0);
		}
		// Cell 0 has no screen of its own; it opens the course dialog, which
		// courseSwitchRetitlesAndIsStored covers.
		Class<?>[] screens = { null, ActivityTrainChapter.class, ActivityTrainRandom.class, ActivityTrainCustom.class,
				ActivityTrainTest.class, ActivityTrainSearch.class, ActivityTrainError.class, ActivityTrainFavorite.class,
				ActivityTrainSpecial.class, ActivityTrainForget.class, ActivityWebDocs.class, ActivitySetting.class };
		for (int i = 1; i < 12; i++) {
			Intent opened = clickCell(main, i);
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			// Each opened screen is also built and set up, so each must start cleanly from the
			// intent the grid gave it.
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup();
			TestHost.settle();
		}

		main.findViewById(R.id.btnTitleSkin).performClick();
		AlertDialog skin = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("请选择皮肤", shadowOf(skin).getTitle().toString());
		// Choosing skin 3 stores it in dbInfo.Theme, then finishes the main screen and starts a
		// new ActivityMain.
		skin.getListView().performItemClick(null, 3, 3);
		assertEquals(3, main.dbInfo.Theme);
		assertTrue(main.isFinishing());
		Intent restarted = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityMain.class.getName(), restarted.getComponent().getClassName());

		// Back on the main screen asks for confirmation instead of leaving.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(exit);
		assertEquals("您确定要退出吗？", shadowOf(exit).getMessage().toString());
	}

	@Test
	public void ownSplashGoesOnToTheMainScreenAfterASecond() throws Exception {
		ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
		// Nothing starts during setup; the move to the main screen waits on the delay that settle
		// runs.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		TestHost.settle();
		assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	/** A touch on the splash (down, move, up) opens the main screen once. */
	@Test
	public void aTouchOnTheSplashOpensTheMainScreenOnce() throws Exception {
		ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
		// Down, move and up are sent in turn; the null read afterwards shows that only one start
		// came from all three events.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			splash.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
		}
		TestHost.settle();
		assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void courseSwitchRetitlesAndIsStored() throws Exception {
		ActivityMain main = startApp();
		((GridView) main.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("请选择科目", shadowOf(dialog).getTitle().toString());
		ListView list = dialog.getListView();
		list.performItemClick(null, 1, 1);
		assertEquals(main.getString(R.string.act_name_main) + " - 初级会计实务", main.titleView.getText().toString());
		// The choice is stored as a string in the default preferences file, and the app's question
		// table switches to questionb.
		assertEquals("2", main.getSharedPreferences("cn.aldatro.kjjunior_preferences", Context.MODE_PRIVATE)
				.getString("courseId", null));
		assertEquals("questionb", main.app.getDbInfo().TableQuestion);
	}
}
