/*
 * Checks the page that sets how the self-test paper for course 1 is built: question counts per
 * type and per chapter, full score, duration and question count. Edits go through the page's
 * fields, and the tests then read the course row directly from the database with TestHost.scalar.
 * The tests cover a valid save that shapes the next generated paper, invalid input that each raise
 * their own toast and write nothing, and the two restore actions (system values and the user's
 * last save).
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings -> 试题结构: the self-test paper's make-up for the course, checked, saved and restored. */
@RunWith(RobolectricTestRunner.class)
public class TestStructureTest {
	/**
	 * This reads course 1's three structure columns joined by spaces, so one string comparison
	 * covers the whole stored structure.
	 */
	private static final String ROW = "SELECT datatest||' '||datatype||' '||datachapter FROM course WHERE course_id=1";

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	static ActivitySettingStruct openStructure() throws Exception {
		return Robolectric.buildActivity(ActivitySettingStruct.class, DataAdminTest.openFromSettings("试题结构"))
				.setup().get();
	}

	/**
	 * Cells of the type and chapter grid have no ids and are found by tag, such as ___type_1_1 or
	 * ___chapter_3_2, anywhere under the content view.
	 */
	static void set(ActivitySettingStruct page, String tag, String value) {
		((EditText) page.findViewById(android.R.id.content).findViewWithTag(tag)).setText(value);
	}

	static String cell(ActivitySettingStruct page, String tag) {
		return ((EditText) page.findViewById(android.R.id.content).findViewWithTag(tag)).getText().toString();
	}

	static void save(ActivitySettingStruct page) {
		// Clicking systemRestoreView is what saves the structure on this page.
		page.findViewById(R.id.systemRestoreView).performClick();
		TestHost.settle();
	}

	@Test
	public void savedStructureMakesTheNextSelfTestPaper() throws Exception {
		ActivitySettingStruct page = openStructure();
		assertEquals("60", page.fullScoreInput.getText().toString());
		assertEquals("40", page.durationInput.getText().toString());
		assertEquals("30", page.questionCountInput.getText().toString());
		assertEquals("12", cell(page, "___type_1_1"));
		assertEquals("3", cell(page, "___chapter_3_2"));

		// 15 single choices (5 from each chapter) instead of 12, 33 questions in 50 minutes
		set(page, "___type_1_1", "15");
		for (int chapter = 1; chapter <= 3; chapter++) {
			set(page, "___chapter_" + chapter + "_1", "5");
		}
		page.fullScoreInput.setText("66");
		page.durationInput.setText("50");
		page.questionCountInput.setText("33");
		save(page);
		assertEquals("ok", ShadowToast.getTextOfLatestToast());
		// The saved type row is 15-2-30.0, that is 15 questions at 2 points for 30.0. With
		// 9×3=27.0 and 9×1=9.0 the total is 66, and 15+9+9 is 33 questions. The 50 minutes are
		// stored as 3000, and each chapter gives 5-3-3.
		assertEquals("30.0", cell(page, "___type_1_3"));
		assertEquals("66-36-3000-33 15-2-30.0=9-3-27.0=9-1-9.0 5-3-3=5-3-3=5-3-3", TestHost.scalar(ROW));

		// Grid cell 4 starts the self-test, and btn_next generates a paper from the saved
		// structure.
		ActivityTrainTest test = Robolectric
				.buildActivity(ActivityTrainTest.class, AppStartTest.clickCell(AppStartTest.startApp(), 4)).setup()
				.get();
		test.findViewById(R.id.btn_next).performClick();
		TestHost.settle();
		assertEquals("66.0 3000 33", TestHost.scalar("SELECT scoremax||' '||leave||' '||qcount FROM testuser"));
		assertEquals("33", TestHost.scalar("SELECT COUNT(*) FROM paperuser"));
		// Each of the three chapters must give exactly 5 single-choice questions from questiona.
		for (int chapter = 1; chapter <= 3; chapter++) {
			assertEquals("5", TestHost.scalar("SELECT COUNT(*) FROM paperuser p JOIN questiona q USING (question_id)"
					+ " WHERE q.chapter_id=? AND q.question_type=1", String.valueOf(chapter)));
		}
	}

	@Test
	public void badStructuresAreRefusedAndNothingIsWritten() throws Exception {
		ActivitySettingStruct page = openStructure();
		String shipped = TestHost.scalar(ROW);
		set(page, "___chapter_1_1", "5");
		save(page);
		assertEquals("单选题 题量与章节分配之和不符", ShadowToast.getTextOfLatestToast());

		set(page, "___chapter_1_1", "4");
		// The chapters are fixed again, but 29 no longer matches the 30 questions the types add up
		// to.
		page.questionCountInput.setText("29");
		save(page);
		assertEquals("题量貌似不合理", ShadowToast.getTextOfLatestToast());

		page.questionCountInput.setText("30");
		// A full score of 40 disagrees with the 60 points the types add up to.
		page.fullScoreInput.setText("40");
		save(page);
		assertEquals("满分、及格分不合理", ShadowToast.getTextOfLatestToast());

		page.fullScoreInput.setText("");
		save(page);
		assertEquals("满分、及格分、时长和题量须填写数字", ShadowToast.getTextOfLatestToast());
		// None of the refused saves changed the stored row.
		assertEquals(shipped, TestHost.scalar(ROW));
	}

	@Test
	public void restoreSystemForAllCoursesThenTheUsersOwn() throws Exception {
		ActivitySettingStruct page = openStructure();
		page.durationInput.setText("50");
		save(page);
		// Course 2 is changed straight in the database, so the all-course restore is seen to reach
		// a course the page never showed.
		page.runUpdate(new String[] { "UPDATE course SET datatest='14-9-1800-8' WHERE course_id=2" });
		page.findViewById(R.id.configTextView).performClick();
		// The neutral button restores system values for every course: course 1 goes back to 2400
		// (40 minutes) and course 2 to 1200.
		DataAdminTest.press(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("40", page.durationInput.getText().toString());
		assertEquals("60-36-2400-30", TestHost.scalar("SELECT datatest FROM course WHERE course_id=1"));
		assertEquals("14-9-1200-8", TestHost.scalar("SELECT datatest FROM course WHERE course_id=2"));

		page.findViewById(R.id.userRestoreView).performClick();
		// The user restore brings back the last save, with 50 minutes stored as 3000.
		DataAdminTest.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("50", page.durationInput.getText().toString());
		assertEquals("60-36-3000-30", TestHost.scalar("SELECT datatest FROM course WHERE course_id=1"));

		page.findViewById(R.id.submitButton).performClick();
		assertEquals(ActivitySetting.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void systemValuesStayAfterSavingOverThem() throws Exception {
		ActivitySettingStruct page = openStructure();
		page.findViewById(R.id.configTextView).performClick();
		// The positive button restores system values for this course before and after a save,
		// which shows that saving does not overwrite them: 12 and 4 come back.
		DataAdminTest.press(AlertDialog.BUTTON_POSITIVE);
		set(page, "___type_1_1", "15");
		for (int chapter = 1; chapter <= 3; chapter++) {
			set(page, "___chapter_" + chapter + "_1", "5");
		}
		page.questionCountInput.setText("33");
		save(page);

		page.findViewById(R.id.configTextView).performClick();
		DataAdminTest.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("12", cell(page, "___type_1_1"));
		assertEquals("4", cell(page, "___chapter_1_1"));
	}
}
