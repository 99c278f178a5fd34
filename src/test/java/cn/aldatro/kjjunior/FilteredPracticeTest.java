/*
 * Tests the filtered practice screen, ActivityTrainCustom. The user sets chapter and type through
 * multi-choice dialogs and five spinners, and reset_label runs the filter and switches to the
 * quiz. mark_btn goes back to the form, chapter_label returns to the quiz where it was, and
 * type_label clears every condition. When a new filter finds nothing or too much, the last good
 * result is kept, which the second test checks. Every helper that clicks calls TestHost.settle, so
 * each assertion sees the work its click started.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.aldatro.common.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Practise the questions that match a filter (main grid cell 3). */
@RunWith(RobolectricTestRunner.class)
public class FilteredPracticeTest {

	/**
	 * The five single-choice spinners, in the same order as the entry counts checked in the first
	 * test.
	 */
	private static final int[] SPINNERS = { R.id.percent_spinner, R.id.logo_spinner, R.id.show_custom_spinner,
			R.id.show_source_spinner, R.id.show_never_spinner };

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	private static ActivityTrainCustom open() throws Exception {
		return Robolectric.buildActivity(ActivityTrainCustom.class, AppStartTest.clickCell(AppStartTest.startApp(), 3))
				.setup().get();
	}

	private static String title(ActivityTrainCustom c) {
		return ((TextView) c.findViewById(R.id.textCounter)).getText().toString();
	}

	private static String text(ActivityTrainCustom c, int id) {
		return ((TextView) c.findViewById(id)).getText().toString();
	}

	private static void tap(ActivityTrainCustom c, int id) {
		c.findViewById(id).performClick();
		TestHost.settle();
	}

	/**
	 * Opens the dialog behind buttonId, clicks each listed row, then confirms; rows are
	 * zero-based, so row 1 of the chapter dialog reads 章节：2.
	 */
	private static void choose(ActivityTrainCustom c, int buttonId, int... rows) {
		tap(c, buttonId);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (int row : rows) {
			shadowOf(dialog).clickOnItem(row);
		}
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.settle();
	}

	private static String stat(String column, int questionId) {
		// The column name goes into the SQL text, and only the question id is bound as an
		// argument.
		return TestHost.scalar("SELECT " + column + " FROM staticsa WHERE question_id=?", String.valueOf(questionId));
	}

	@Test
	public void chapterAndTypeFilterToPractiseAnswerMarkAndNote() throws Exception {
		ActivityTrainCustom c = open();
		assertEquals("请设置筛选条件", title(c));
		int[] entries = { 6, 3, 4, 7, 10 }; // percent, error, first answer, level, memory step
		for (int i = 0; i < SPINNERS.length; i++) {
			assertEquals(entries[i], ((Spinner) c.findViewById(SPINNERS[i])).getAdapter().getCount());
		}
		choose(c, R.id.chapter_spinner, 1);
		assertEquals("章节：2", text(c, R.id.chapter_spinner));
		// Row 2 of the type dialog is 判断题.
		choose(c, R.id.type_spinner, 2);
		assertEquals("题型：判断题", text(c, R.id.type_spinner));
		tap(c, R.id.reset_label); // run the filter: the three true/false questions 22-24 of chapter 2

		assertEquals("筛选练习, 1/3", title(c));
		assertEquals("登记会计账簿时，可以使用圆珠笔或者铅笔书写。", text(c, R.id.question_content));
		tap(c, R.id.prev_btn); // prev wraps to the last
		assertEquals("筛选练习, 3/3", title(c));
		tap(c, R.id.next_btn); // next wraps to the first
		assertEquals("筛选练习, 1/3", title(c));

		c.findViewById(R.id.question_radio_b).performClick(); // right answer B
		TestHost.settle(); // the auto-next delay runs out
		// Read as total, right and first_ok joined by "|": one attempt, answered right, right on
		// the first try.
		assertEquals("1|1|1", stat("total", 22) + "|" + stat("right", 22) + "|" + stat("first_ok", 22));
		assertEquals("筛选练习, 2/3", title(c));

		// The favourite and the note now go to question 23, the filter's second result.
		tap(c, R.id.favorite_btn);
		assertEquals("1", stat("favorite", 23));
		tap(c, R.id.buttonLeft);
		AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(note).getView()).setText("民族文字");
		note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.settle();
		assertEquals("民族文字", stat("question_notemy", 23));

		tap(c, R.id.mark_btn); // back to the filter
		assertEquals("请设置筛选条件", title(c));
		assertEquals(View.VISIBLE, c.findViewById(R.id.setup_layout).getVisibility());
		tap(c, R.id.chapter_label); // and back to the quiz where it was
		assertEquals("筛选练习, 2/3", title(c));
	}

	@Test
	public void emptyOrOversizedResultStaysOnTheFilterKeepsTheOldResultsAndResetClearsIt() throws Exception {
		ActivityTrainCustom c = open();
		// Row 0 picks chapter 1 alone, which yields 12 results.
		choose(c, R.id.chapter_spinner, 0);
		tap(c, R.id.reset_label);
		assertEquals("筛选练习, 1/12", title(c));
		tap(c, R.id.mark_btn);
		((Spinner) c.findViewById(R.id.show_custom_spinner)).setSelection(3); // 首次：答对了 - none on fresh data
		tap(c, R.id.reset_label);
		assertEquals("没有符合条件的记录", ShadowToast.getTextOfLatestToast());
		assertEquals("请设置筛选条件", title(c));
		tap(c, R.id.chapter_label); // 返回: the old results, walked both ways
		tap(c, R.id.prev_btn);
		assertEquals("筛选练习, 12/12", title(c));
		tap(c, R.id.next_btn);
		assertEquals("筛选练习, 1/12", title(c));
		tap(c, R.id.mark_btn);

		// type_label resets the chapter and type labels and puts every spinner back on its first
		// entry.
		tap(c, R.id.type_label); // reset
		assertEquals("章节不限", text(c, R.id.chapter_spinner));
		assertEquals("题型不限", text(c, R.id.type_spinner));
		for (int id : SPINNERS) {
			assertEquals(0, ((Spinner) c.findViewById(id)).getSelectedItemPosition());
		}

		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
		// Inserts question ids 1001 through 3000, which is 2000 more staticsa rows, all in chapter
		// 1 with type 1, so an unrestricted filter passes the 2000-row limit.
		helper.getWritableDatabase().execSQL("WITH RECURSIVE n(i) AS (SELECT 1001 UNION ALL SELECT i+1 FROM n WHERE i<3000)"
				+ " INSERT INTO staticsa (question_id, chapter_id, question_type) SELECT i, 1, 1 FROM n");
		helper.close();
		tap(c, R.id.reset_label); // 36 + 2000 rows
		assertEquals("符合条件的记录太多(超过2000条)，请严格筛选条件", ShadowToast.getTextOfLatestToast());
		assertEquals("请设置筛选条件", title(c));
		// The 12 results from chapter 1 are still there after the refused run.
		tap(c, R.id.chapter_label);
		tap(c, R.id.prev_btn);
		assertEquals("筛选练习, 12/12", title(c));
	}
}
