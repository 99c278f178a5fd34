/*
 * Robolectric tests that open chapter practice through the real launcher and main grid. They cover
 * the chapter list, judging answers, the counters written to staticsa, wrap-around at a chapter's
 * ends, the finish prompt, favorite, note, rating and browse mode. The click helper settles after
 * every click, so delayed moves and database writes have run before anything is checked.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Chapter practice: main grid cell 1, ActivityTrainChapter and the question widget. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	/**
	 * Going through startApp and clickCell gives the chapter screen the same intent the app would
	 * give it.
	 */
	private static ActivityTrainChapter openScreen() throws Exception {
		return Robolectric.buildActivity(ActivityTrainChapter.class, AppStartTest.clickCell(AppStartTest.startApp(), 1))
				.setup().get();
	}

	private static ListView list(ActivityTrainChapter chapter) {
		return (ListView) chapter.findViewById(R.id.list_view_content_chapter);
	}

	private static String text(ActivityTrainChapter chapter, int id) {
		return ((TextView) chapter.findViewById(id)).getText().toString();
	}

	private static void click(ActivityTrainChapter chapter, int id) {
		chapter.findViewById(id).performClick();
		TestHost.settle();
	}

	/** total|right|wrong|first_ok|first_answer|needok of a course-1 question. */
	private static String statistics(int questionId) {
		// The six columns are joined with |, so one string checks them all: 1|0|1|0|B|3 means one
		// display, no right, one wrong, a wrong first try, first answer B and needok 3.
		return TestHost.scalar("SELECT total||'|'||right||'|'||wrong||'|'||first_ok||'|'||first_answer||'|'||needok"
				+ " FROM staticsa WHERE question_id=?", String.valueOf(questionId));
	}

	@Test
	public void aChapterFromTheMainScreenJudgesAnAnswerAndMovesOn() throws Exception {
		ActivityTrainChapter chapter = openScreen();
		assertEquals("章节练习", text(chapter, R.id.title_text_view));
		ListView list = list(chapter);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("3. 支付结算法律制度", ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
		// The detail for chapter 3 reads 1/12, a position over its twelve questions.
		assertEquals("1/12", ((TextView) row.findViewById(R.id.itemDetail)).getText().toString());

		list.performItemClick(null, 0, 0);
		assertEquals("第1章，1/12", text(chapter, R.id.title_text_view));
		chapter.findViewById(R.id.question_radio_a).performClick(); // question 1, answer A
		assertEquals("答案：A", text(chapter, R.id.question_answer));
		assertTrue(chapter.findViewById(R.id.question_answer).isShown());
		// One right out of one judgement gives a rate of 100.0%.
		assertEquals("统计：对1次,错0次,答对率100.0%", text(chapter, R.id.question_static));
		assertEquals("答对了，2秒后跳转下一题", ShadowToast.getTextOfLatestToast());
		// A right first answer stores total 1, right 1, wrong 0, first_ok 1, answer A and needok
		// 0.
		assertEquals("1|1|0|1|A|0", statistics(1));
		TestHost.settle(); // the auto-next delay
		assertEquals("第1章，2/12", text(chapter, R.id.title_text_view));
	}

	@Test
	public void onlyTheFirstJudgementOfADisplayCountsAndTheFirstAnswerIsKept() throws Exception {
		ActivityTrainChapter chapter = openScreen();
		list(chapter).performItemClick(null, 0, 0);
		click(chapter, R.id.question_radio_b); // wrong: counted, the screen stays
		// With no setting stored, a wrong answer sets needok to 3 and first_ok to 0.
		assertEquals("1|0|1|0|B|3", statistics(1));
		assertEquals("第1章，1/12", text(chapter, R.id.title_text_view));
		click(chapter, R.id.question_radio_a); // right on the second try: not counted, moves on at once
		assertEquals("1|0|1|0|B|3", statistics(1));
		assertEquals("第1章，2/12", text(chapter, R.id.title_text_view));

		click(chapter, R.id.text_view_bottom_prev);
		click(chapter, R.id.question_radio_a); // a new display counts again; the first answer stays
		// Back on question 1, a right answer adds one to total and one to right, keeps first
		// answer B, and lowers needok from 3 to 2.
		assertEquals("2|1|1|0|B|2", statistics(1));
	}

	@Test
	public void wrongAnswersSetNeedOkFromTheSettingAndRightAnswersCountItDown() throws Exception {
		// The needOk preference is set to 2 before the screen opens, so a wrong answer stores 2
		// instead of the default 3.
		RuntimeEnvironment.getApplication().getSharedPreferences("cn.aldatro.kjjunior_preferences", Context.MODE_PRIVATE)
				.edit().putString("needOk", "2").commit();
		ActivityTrainChapter chapter = openScreen();
		list(chapter).performItemClick(null, 1, 1);
		// Five nexts from chapter 2's first question reach position 6.
		for (int i = 0; i < 5; i++) {
			click(chapter, R.id.text_view_bottom_next);
		}
		assertEquals("第2章，6/12", text(chapter, R.id.title_text_view)); // question 18, multiple choice, answer ABC
		click(chapter, R.id.question_check_a);
		click(chapter, R.id.question_check_b);
		assertEquals("0|0|0|-1||0", statistics(18)); // ticking alone judges nothing
		// The mark button judges the ticked set: AB against ABC is wrong, so needok becomes 2 from
		// the setting.
		click(chapter, R.id.text_view_bottom_mark);
		assertEquals("1|0|1|0|AB|2", statistics(18)); // in the error book

		// Prev then next makes a new display, so the next judgement counts again.
		click(chapter, R.id.text_view_bottom_prev);
		click(chapter, R.id.text_view_bottom_next);
		for (int id : new int[] { R.id.question_check_a, R.id.question_check_b, R.id.question_check_c,
				R.id.text_view_bottom_mark }) {
			click(chapter, id);
		}
		// Right this time: total 2, right 1, needok counted down from 2 to 1, first answer still
		// AB.
		assertEquals("2|1|1|0|AB|1", statistics(18));
	}

	@Test
	public void nextOnTheLastQuestionAsksToMarkTheChapterFinished() throws Exception {
		ActivityTrainChapter chapter = openScreen();
		ListView list = list(chapter);
		list.performItemClick(null, 0, 0);
		click(chapter, R.id.text_view_bottom_prev); // wraps to the last question
		assertEquals("第1章，12/12", text(chapter, R.id.title_text_view));
		click(chapter, R.id.text_view_bottom_next);
		// Next on the last question of an unfinished chapter asks before starting over.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("已到最后一题，是否标记为已完成？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 否: restart unmarked
		TestHost.settle();
		assertEquals("第1章，1/12", text(chapter, R.id.title_text_view));

		click(chapter, R.id.text_view_bottom_prev);
		click(chapter, R.id.text_view_bottom_next);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 是: mark finished and restart
		TestHost.settle();
		assertEquals("第1章，1/12", text(chapter, R.id.title_text_view));
		click(chapter, R.id.text_view_bottom_next);
		click(chapter, R.id.text_view_bottom_reset); // back to the list saves the progress
		assertEquals("章节练习", text(chapter, R.id.title_text_view));
		// After the chapter is finished and one question is advanced, the chapter row holds 2 in
		// question_flag and 1 in train_over.
		assertEquals("2|1", TestHost.scalar("SELECT question_flag||'|'||train_over FROM chapter WHERE id=1"));
		TextView status = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.itemDetail);
		assertEquals("已完成", status.getText().toString());
		assertNotNull(status.getBackground()); // highlighted: practised last

		list.performItemClick(null, 0, 0);
		click(chapter, R.id.text_view_bottom_prev);
		click(chapter, R.id.text_view_bottom_prev); // back to the last question
		assertEquals("第1章，12/12", text(chapter, R.id.title_text_view));
		click(chapter, R.id.text_view_bottom_next); // a finished chapter starts over without asking
		assertEquals("第1章，1/12", text(chapter, R.id.title_text_view));
		// The latest dialog is still the earlier one, so no new prompt appeared.
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void favouriteNoteRatingAndBrowseModeWork() throws Exception {
		ActivityTrainChapter chapter = openScreen();
		list(chapter).performItemClick(null, 0, 0);
		chapter.favoriteButton.performClick();
		assertFalse(chapter.favoriteButton.isEnabled()); // until the write is done
		TestHost.settle();
		assertTrue(chapter.favoriteButton.isEnabled());
		assertEquals("1", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=1"));

		// This button opens a dialog whose EditText holds the note; its positive button saves the
		// note.
		click(chapter, R.id.button_mode_next);
		AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(note).getView()).setText("it's mine");
		note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.settle();
		// The note is saved and shown with its apostrophe intact.
		assertEquals("it's mine", TestHost.scalar("SELECT question_notemy FROM staticsa WHERE question_id=1"));
		assertEquals("笔记：it's mine", text(chapter, R.id.question_note_my));
		assertTrue(chapter.findViewById(R.id.question_note_my).isShown());

		((RatingBar) chapter.findViewById(R.id.question_rating_bar)).setRating(4);
		TestHost.settle();
		assertEquals("4", TestHost.scalar("SELECT question_level FROM questiona WHERE question_id=1"));

		click(chapter, R.id.toggle_button_mode); // browse mode: answer open, options not judged
		assertTrue(chapter.findViewById(R.id.question_answer).isShown());
		click(chapter, R.id.question_radio_b);
		// A click on B in browse mode leaves total at 0; after browse mode is left, the same click
		// counts.
		assertEquals("0", TestHost.scalar("SELECT total FROM staticsa WHERE question_id=1"));
		click(chapter, R.id.toggle_button_mode);
		assertFalse(chapter.findViewById(R.id.question_answer).isShown());
		click(chapter, R.id.question_radio_b);
		assertEquals("1", TestHost.scalar("SELECT total FROM staticsa WHERE question_id=1"));
	}
}
