/*
 * Robolectric tests for the question search screen, opened from main grid cell 5 or by the SEARCH
 * key on the custom practice screen. The screen switches between a setup panel and a result panel.
 * The setup panel holds keyword fields and buttons that open the chapter and type dialogs. The
 * result panel's title shows the position and the number of results. tap and choose settle the
 * main looper after each click, so the panel has switched before the assertions run. Favourite and
 * note actions taken on a result are checked in staticsa.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Find questions by keyword, chapter and type (main grid cell 5, SEARCH key). */
@RunWith(RobolectricTestRunner.class)
public class QuestionSearchTest {

	@Before
	public void setUp() throws Exception {
		// Runs before each test, so each search starts from TestHost's empty SD card set-up.
		TestHost.insertEmptySdCard();
	}

	private static ActivityTrainSearch open(Intent intent) {
		// Checking the target class first makes a wrong route fail here with a clear class-name
		// mismatch.
		assertEquals(ActivityTrainSearch.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ActivityTrainSearch.class, intent).setup().get();
	}

	private static String title(ActivityTrainSearch s) {
		// The title reads "请设置搜索条件" while the setup panel is up and "题目搜索, n/total" on results, so
		// the helper tells the tests which panel is showing.
		return ((TextView) s.findViewById(R.id.textZLFTitle)).getText().toString();
	}

	private static void tap(ActivityTrainSearch s, int id) {
		s.findViewById(id).performClick();
		TestHost.settle();
	}

	private static boolean answerShown(ActivityTrainSearch s) {
		// On results the answer layout is visible, so the search screen works in browse mode.
		return s.findViewById(R.id.question_answer_layout).getVisibility() == View.VISIBLE;
	}

	/** Ticks the given rows of the chapter or type dialog, then presses one of its buttons. */
	private static void choose(ActivityTrainSearch s, int buttonId, int dialogButton, int... rows) {
		// Tapping the button opens the dialog, so getLatestAlertDialog returns it. The given rows
		// are clicked in order, and only the pressed dialog button decides whether the ticks are
		// applied.
		tap(s, buttonId);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (int row : rows) {
			shadowOf(dialog).clickOnItem(row);
		}
		dialog.getButton(dialogButton).performClick();
		TestHost.settle();
	}

	@Test
	public void twoKeywordsFindOneQuestionToBrowseMarkAndNote() throws Exception {
		ActivityTrainSearch s = open(AppStartTest.clickCell(AppStartTest.startApp(), 5));
		assertEquals("请设置搜索条件", title(s));
		((EditText) s.findViewById(R.id.searchQuestion)).setText("凭证 保管");
		// Both space-separated words must match: "凭证 保管" narrows the results to the single
		// question 13, shown as 1/1.
		tap(s, R.id.valueSearchKeyword);

		assertEquals("题目搜索, 1/1", title(s));
		assertEquals("会计凭证的最低保管期限为（ ）。",
				((TextView) s.findViewById(R.id.question_content)).getText().toString());
		assertTrue(answerShown(s));
		assertEquals("答案：C", ((TextView) s.findViewById(R.id.question_answer)).getText().toString());
		s.findViewById(R.id.question_radio_a).performClick(); // browse mode: a tap is not an answer
		TestHost.settle();
		// total stays 0, so a tap on an option while browsing results is not counted in staticsa.
		assertEquals("0", TestHost.scalar("SELECT total FROM staticsa WHERE question_id=13"));

		tap(s, R.id.toggleZLFFavor);
		assertEquals("1", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=13"));
		// On the result panel this button opens the note dialog, whose text is saved to
		// question_notemy and shown with the "笔记：" prefix.
		tap(s, R.id.buttonZLFBrowse);
		AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(note).getView()).setText("三十年");
		note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.settle();
		assertEquals("三十年", TestHost.scalar("SELECT question_notemy FROM staticsa WHERE question_id=13"));
		assertEquals("笔记：三十年", ((TextView) s.findViewById(R.id.question_note_my)).getText().toString());

		tap(s, R.id.textKeyword); // back to the setup panel
		assertEquals("请设置搜索条件", title(s));
		assertEquals(View.VISIBLE, s.findViewById(R.id.view2ZLFMenu).getVisibility());
		assertEquals(View.GONE, s.findViewById(R.id.viewZLFResult).getVisibility());
	}

	@Test
	public void chapterAndTypeFiltersNarrowTheResultsAndAFailedSearchKeepsThem() throws Exception {
		ActivityTrainSearch s = open(AppStartTest.clickCell(AppStartTest.startApp(), 5));
		// Dialog rows 0 and 2 are chapters 1 and 3, which the button lists as "章节：1,3".
		choose(s, R.id.searchChapter, AlertDialog.BUTTON_POSITIVE, 0, 2);
		assertEquals("章节：1,3", ((Button) s.findViewById(R.id.searchChapter)).getText().toString());
		choose(s, R.id.searchType, AlertDialog.BUTTON_POSITIVE, 0);
		assertEquals("题型：单选题", ((Button) s.findViewById(R.id.searchType)).getText().toString());
		// The row 1 click is dropped because the dialog closes with its negative button.
		choose(s, R.id.searchType, AlertDialog.BUTTON_NEGATIVE, 1); // 取消 keeps the filter
		assertEquals("题型：单选题", ((Button) s.findViewById(R.id.searchType)).getText().toString());
		tap(s, R.id.valueSearchKeyword);
		assertEquals("题目搜索, 1/10", title(s)); // 5 single-choice questions in each of chapters 1 and 3

		tap(s, R.id.textZLFTime); // next: still answers shown
		assertEquals("题目搜索, 2/10", title(s));
		assertTrue(answerShown(s));
		// From 2/10 the first previous step lands on 1/10; the second is the one that wraps.
		tap(s, R.id.textZLFChapter);
		tap(s, R.id.textZLFChapter); // prev wraps from the first to the last
		assertEquals("题目搜索, 10/10", title(s));
		assertEquals("下列票据中，出票人为银行的是（ ）。", // question 29
				((TextView) s.findViewById(R.id.question_content)).getText().toString());

		tap(s, R.id.textKeyword);
		// The neutral button clears the chapter filter without ticking any row.
		choose(s, R.id.searchChapter, AlertDialog.BUTTON_NEUTRAL); // 不限
		assertEquals("章节不限", ((Button) s.findViewById(R.id.searchChapter)).getText().toString());
		choose(s, R.id.searchType, AlertDialog.BUTTON_POSITIVE, 1, 2); // all three types ticked = no limit
		assertEquals("题型不限", ((Button) s.findViewById(R.id.searchType)).getText().toString());
		tap(s, R.id.valueSearchKeyword);
		// With no chapter, type or keyword limits all 36 questions match.
		assertEquals("题目搜索, 1/36", title(s));

		tap(s, R.id.textKeyword);
		((EditText) s.findViewById(R.id.searchQuestion)).setText("没有这道题");
		tap(s, R.id.valueSearchKeyword);
		// The failed search leaves the setup panel up and only shows a toast.
		assertEquals("没有符合条件的记录", ShadowToast.getTextOfLatestToast());
		tap(s, R.id.valueSearchChapter); // 返回: the old results, walked both ways
		// Previous from 1/36 wraps to 36/36 and next wraps back to 1/36, which shows the earlier
		// 36 results survived the failed search.
		tap(s, R.id.textZLFChapter);
		assertEquals("题目搜索, 36/36", title(s));
		tap(s, R.id.textZLFTime);
		assertEquals("题目搜索, 1/36", title(s));
	}

	@Test
	public void noMatchSaysSoAndClearResetsTheSetup() throws Exception {
		ActivityTrainSearch s = open(AppStartTest.clickCell(AppStartTest.startApp(), 5));
		// Row 1 limits the search to chapter 2, and no question there matches "凭证" with "100年" in
		// an option.
		choose(s, R.id.searchChapter, AlertDialog.BUTTON_POSITIVE, 1);
		((EditText) s.findViewById(R.id.searchQuestion)).setText("凭证");
		((EditText) s.findViewById(R.id.searchOption)).setText("'100年'"); // quotes are stripped
		tap(s, R.id.valueSearchKeyword);
		assertEquals("没有符合条件的记录", ShadowToast.getTextOfLatestToast());
		// With no match the screen stays on the setup panel.
		assertEquals("请设置搜索条件", title(s));

		// Clear resets the chapter button, empties both keyword fields and unticks the dialog
		// rows, as the next assertions check.
		tap(s, R.id.valueSearchType); // clear
		assertEquals("章节不限", ((Button) s.findViewById(R.id.searchChapter)).getText().toString());
		assertEquals("", ((EditText) s.findViewById(R.id.searchQuestion)).getText().toString());
		assertEquals("", ((EditText) s.findViewById(R.id.searchOption)).getText().toString());
		tap(s, R.id.searchChapter); // the dialog opens unticked
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().getListView().isItemChecked(1));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		tap(s, R.id.valueSearchChapter); // back with no results: home
		assertEquals(ActivityMain.class.getName(),
				shadowOf(s).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searchKeyInAPracticeScreenOpensSearch() throws Exception {
		ActivityTrainCustom custom = Robolectric.buildActivity(ActivityTrainCustom.class,
				AppStartTest.clickCell(AppStartTest.startApp(), 3)).setup().get();
		// onKeyDown is called directly with a SEARCH key event; the practice screen answers by
		// starting the search Intent checked in open.
		custom.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
		ActivityTrainSearch s = open(shadowOf(custom).getNextStartedActivity());
		assertEquals("请设置搜索条件", title(s));
	}
}
