/*
 * Drives the 数据管理 settings screen from end to end under Robolectric. Each test starts the app,
 * walks from the main grid into settings and then into ActivitySettingDbAdmin, clicks a numbered
 * row, answers its confirmation dialog, and checks toasts and database values through TestHost.
 * openAdmin builds on openFromSettings, which in turn relies on AppStartTest.startApp and
 * clickCell. press acts on whichever alert dialog was shown last, so a row must be clicked before
 * press is called.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings -> 数据管理: clearing records, backup and restore of the question database. */
@RunWith(RobolectricTestRunner.class)
public class DataAdminTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	/** Main screen -> settings (cell 11) -> the settings row with this title; returns the Intent it starts. */
	static Intent openFromSettings(String title) throws Exception {
		// The settings activity is built from the Intent that cell 11 of the main screen fires, so
		// it starts with the same extras as a real launch.
		ActivityMain main = AppStartTest.startApp();
		ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class, AppStartTest.clickCell(main, 11))
				.setup().get();
		ListView list = setting.getListView();
		ListAdapter adapter = list.getAdapter();
		// Rows are found by title, not position: an item that is not a Preference, or whose title
		// differs, is passed over, and the first match is clicked.
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof Preference && title.equals(String.valueOf(((Preference) item).getTitle()))) {
				list.performItemClick(null, i, i);
				// Robolectric's getNextStartedActivity gives null if the click started nothing, so
				// a caller may get null back here.
				return shadowOf(setting).getNextStartedActivity();
			}
		}
		// Reaching here means no row had the wanted title, so the test fails at once rather than
		// going on with no Intent.
		throw new AssertionError("no settings row " + title);
	}

	static ActivitySettingDbAdmin openAdmin() throws Exception {
		return Robolectric.buildActivity(ActivitySettingDbAdmin.class, openFromSettings("数据管理")).setup().get();
	}

	static void clickRow(ActivitySettingDbAdmin admin, int row) {
		// The row index is passed both as the position and as the id.
		admin.settingList.performItemClick(null, row, row);
	}

	static void press(int button) {
		// This only reaches the most recent alert dialog, so the row click that opens it must come
		// first; settle follows so the work the button starts is done before the caller asserts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		TestHost.settle();
	}

	@Test
	public void clearFavouritesOfTheCourseThenBackupAndRestore() throws Exception {
		ActivitySettingDbAdmin admin = openAdmin();
		// Sixteen rows are expected; the tests below rely on rows 2, 7, 11, 12, 13, 14 and 15.
		assertEquals(16, admin.settingList.getAdapter().getCount());
		// Seeds favourites in both statistics tables, three in staticsa and two in staticsb, so a
		// clear of one table can be told apart from a clear of both.
		admin.runUpdate(new String[] { "UPDATE staticsa SET favorite=1 WHERE question_id<=3",
				"UPDATE staticsb SET favorite=1 WHERE question_id<=2" });

		// Row 7 with the positive button clears only the current course: the staticsa sum drops
		// from 3 to 0 while staticsb keeps 2.
		clickRow(admin, 7);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("正在清理题目收藏列表(当前科目)....", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		assertEquals("ok", ShadowToast.getTextOfLatestToast());
		assertEquals("0", TestHost.scalar("SELECT SUM(favorite) FROM staticsa"));
		assertEquals("2", TestHost.scalar("SELECT SUM(favorite) FROM staticsb"));

		// The backup is taken while staticsb still sums to 2, and the restore below reads this zip
		// back.
		clickRow(admin, 12);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("数据库备份成功!", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(TestHost.databaseFolder(), "myzcacc20207.zip").isFile());

		// The same row with the neutral button also clears staticsb (2 to 0), which gives the
		// restore something to undo.
		clickRow(admin, 7);
		press(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("0", TestHost.scalar("SELECT SUM(favorite) FROM staticsb"));

		clickRow(admin, 13);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("数据库恢复成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("2", TestHost.scalar("SELECT SUM(favorite) FROM staticsb"));
	}

	@Test
	public void clearingMockAnswersKeepsThePapers() throws Exception {
		ActivitySettingDbAdmin admin = openAdmin();
		// Answered, submitted state is written for every course; row 2 must then reset course 1
		// alone.
		admin.runUpdate(new String[] { "UPDATE testsystem SET used=600,leave=1200,score=7,submit=1",
				"UPDATE papersystem SET question_myanswer='A'" });
		clickRow(admin, 2);
		press(AlertDialog.BUTTON_POSITIVE);
		// Course 1 keeps both of its testsystem rows, while submit and score go back to 0 and
		// leave goes from the 1200 set above back to 1800.
		assertEquals("2|0|0.0|1800", TestHost.scalar(
				"SELECT count(*)||'|'||sum(submit)||'|'||sum(score)||'|'||max(leave) FROM testsystem WHERE course_id=1"));
		assertEquals("1", TestHost.scalar("SELECT submit FROM testsystem WHERE course_id=2"));
		assertEquals(null, TestHost.scalar("SELECT question_myanswer FROM papersystem WHERE course_id=1"));
		assertEquals("A", TestHost.scalar("SELECT question_myanswer FROM papersystem WHERE course_id=2"));
	}

	@Test
	public void restoreWithoutBackupIsRefusedAndResetBringsBackTheShippedBank() throws Exception {
		ActivitySettingDbAdmin admin = openAdmin();
		// On the empty SD card from setUp no backup exists yet, so the restore is refused.
		clickRow(admin, 13);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("找不到备份文件!", ShadowToast.getTextOfLatestToast());

		// The changed total of 5 must go back to 0 after the reset on row 11, and the reset must
		// raise both reload flags.
		admin.runUpdate(new String[] { "UPDATE staticsa SET total=5,right=4 WHERE question_id=1" });
		clickRow(admin, 11);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("数据库重置成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("0", TestHost.scalar("SELECT total FROM staticsa WHERE question_id=1"));
		assertTrue(admin.app.getDbInfo().NeedReloadSetting);
		assertTrue(admin.app.getDbInfo().NeedReloadActivity);
	}

	@Test
	public void notesAreEncryptedAndDecrypted() throws Exception {
		ActivitySettingDbAdmin admin = openAdmin();
		admin.runUpdate(new String[] { "UPDATE questiona SET question_note='记住这一条' WHERE question_id=2" });
		// Row 14 encrypts the note, and row 15 below turns it back into the same text.
		clickRow(admin, 14);
		press(AlertDialog.BUTTON_POSITIVE);
		String hex = TestHost.scalar("SELECT question_note FROM questiona WHERE question_id=2");
		assertTrue(hex, hex.substring(2).matches("[0-9A-F]{30}")); // two random salt characters, then the hex
		clickRow(admin, 15);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("记住这一条", TestHost.scalar("SELECT question_note FROM questiona WHERE question_id=2"));
	}
}
