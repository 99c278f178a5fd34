/*
 * Exercises the error book screen, ActivityTrainError. Tests mark questions as errors by writing
 * needok straight into staticsa, open the screen from main grid cell 6, and follow it from the
 * chapter list into practice and back. A question stays in the book while its needok is above 0,
 * and right answers count it down. The chapter list is read again from the table whenever the user
 * comes back to it. sql, row and tapOption are static so the favourites and memory tests can reuse
 * them.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.aldatro.common.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The error book, main grid cell 6. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	static void sql(String statement) {
		// A fresh DBHelper is opened and closed for each statement, so the write is finished and
		// its connection let go before the screen queries.
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
		helper.getWritableDatabase().execSQL(statement);
		helper.close();
	}

	static String title(ActivityTrainError error) {
		return error.titleText.getText().toString();
	}

	static String row(ListView list, int i) {
		View v = list.getAdapter().getView(i, null, list);
		// Joins title and detail with one space; for example "1. 总论 2" is chapter 1 holding 2
		// errors.
		return ((TextView) v.findViewById(R.id.itemTitle)).getText() + " " + ((TextView) v.findViewById(R.id.itemDetail)).getText();
	}

	static void tapOption(View question, int id) {
		question.findViewById(id).performClick();
		// settle runs after the tap so that the toast, the database write and any move the answer
		// starts are done before the caller asserts.
		TestHost.settle();
	}

	@Test
	public void practisesTheErrorsChapterByChapter() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		// Questions 1 and 2 fall in chapter 1 and question 13 in chapter 2, which gives the two
		// list rows with counts 2 and 1.
		sql("UPDATE staticsa SET needok=1 WHERE question_id IN (1,2,13)");
		ActivityTrainError error = Robolectric.buildActivity(ActivityTrainError.class, AppStartTest.clickCell(main, 6))
				.setup().get();
		ListView list = (ListView) error.findViewById(R.id.train_listview);
		assertEquals("错题本 - 章节分布", title(error));
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("1. 总论 2", row(list, 0));
		assertEquals("2. 会计法律制度 1", row(list, 1));

		list.performItemClick(null, 0, 0);
		assertEquals("错题练习 - 第1章, 1/2", title(error));
		assertEquals(View.VISIBLE, error.questionLayout.getVisibility());
		error.findViewById(R.id.tab_btn_refresh).performClick(); // skip
		assertEquals("错题练习 - 第1章, 2/2", title(error));
		// A negative velocityX is a left swipe: from 2/2 it wraps round to 1/2, and tab_btn_prev
		// from 1/2 wraps to 2/2.
		error.onFling(null, null, -1000, 0); // swipe left: next, round to the first
		assertEquals("错题练习 - 第1章, 1/2", title(error));
		error.findViewById(R.id.tab_btn_prev).performClick();
		assertEquals("错题练习 - 第1章, 2/2", title(error));
		error.onFling(null, null, 1000, 0); // swipe right: previous
		assertEquals(1, error.currentQuestionId);
		error.favoriteButton.performClick();
		TestHost.settle();
		assertEquals("1", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=1"));
		// A right answer to question 1 at needok 1 removes it, so the position count shrinks to
		// 1/1 and question 2 takes its place.
		tapOption(error.questionView, R.id.question_radio_a);
		assertEquals("答对了, 已符合移除条件，将从错题本中移除", ShadowToast.getTextOfLatestToast());
		assertEquals("0", TestHost.scalar("SELECT needok FROM staticsa WHERE question_id=1"));
		assertEquals("错题练习 - 第1章, 1/1", title(error));
		assertEquals("下列自然人中，属于完全民事行为能力人的是（ ）。",
				((TextView) error.questionView.findViewById(R.id.question_content)).getText().toString());

		// With the chapter's last error gone the screen falls back to the list, which now holds
		// only chapter 2.
		error.findViewById(R.id.tab_btn_next).performClick();
		TestHost.settle();
		assertEquals("0", TestHost.scalar("SELECT needok FROM staticsa WHERE question_id=2"));
		assertEquals("错题本 - 章节分布", title(error));
		assertEquals(View.VISIBLE, error.chapterListLayout.getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("2. 会计法律制度 1", row(list, 0));

		list.performItemClick(null, 0, 0);
		assertEquals("错题练习 - 第2章, 1/1", title(error));
		// The back key leaves practice for the chapter list without touching the counts.
		error.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("错题本 - 章节分布", title(error));
		assertEquals("2. 会计法律制度 1", row(list, 0));
		list.performItemClick(null, 0, 0);
		// Clearing chapter 2 empties the whole book, so the screen shows the empty toast and
		// finishes.
		error.findViewById(R.id.tab_btn_next).performClick();
		TestHost.settle();
		assertEquals("无错题记录", ShadowToast.getTextOfLatestToast());
		assertTrue(error.isFinishing());
	}

	/** needOk (3): a wrong first answer sets needok to 3, a later tap on the same display counts for nothing,
	 * and only the third first-try right answer removes the question. */
	@Test
	public void anErrorLeavesAfterNeedOkFirstTryRightAnswers() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		sql("UPDATE staticsa SET needok=1 WHERE question_id=13");
		ActivityTrainError error = Robolectric.buildActivity(ActivityTrainError.class, AppStartTest.clickCell(main, 6))
				.setup().get();
		((ListView) error.findViewById(R.id.train_listview)).performItemClick(null, 0, 0);
		String needok = "SELECT needok FROM staticsa WHERE question_id=13";

		// Trace of needok: it is 3 after the wrong tap, still 3 after the right tap on the same
		// display, then 2 and 1 in the loop, and 0 on the final tap.
		tapOption(error.questionView, R.id.question_radio_a); // wrong: the answer is C
		assertEquals("3", TestHost.scalar(needok));
		tapOption(error.questionView, R.id.question_radio_c); // right, same display: moves on, counts nothing
		assertEquals("3", TestHost.scalar(needok));
		for (int left = 2; left > 0; left--) {
			tapOption(error.questionView, R.id.question_radio_c);
			assertEquals("答对了，2秒后跳转下一题", ShadowToast.getTextOfLatestToast());
			assertEquals(String.valueOf(left), TestHost.scalar(needok));
			assertEquals("错题练习 - 第2章, 1/1", title(error));
		}
		tapOption(error.questionView, R.id.question_radio_c);
		assertEquals("0", TestHost.scalar(needok));
		assertEquals("无错题记录", ShadowToast.getTextOfLatestToast());
		assertTrue(error.isFinishing());
	}

	/** A chapter whose errors were answered away since the list was read shows none, not the chapter opened before. */
	@Test
	public void aChapterWithNoErrorsLeftShowsNone() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		// One error in each chapter; after chapter 1 is opened and left, question 13 is cleared
		// behind the screen's back.
		sql("UPDATE staticsa SET needok=1 WHERE question_id IN (1,13)");
		ActivityTrainError error = Robolectric.buildActivity(ActivityTrainError.class, AppStartTest.clickCell(main, 6))
				.setup().get();
		ListView list = (ListView) error.findViewById(R.id.train_listview);
		list.performItemClick(null, 0, 0);
		error.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		sql("UPDATE staticsa SET needok=0 WHERE question_id=13");
		list.performItemClick(null, 1, 1);
		assertEquals("2. 会计法律制度 0", row(list, 1));
		assertEquals(View.GONE, error.questionLayout.getVisibility());
		assertEquals("错题本 - 章节分布", title(error));
	}

	@Test
	public void anEmptyBookSaysSoAndCloses() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		// Nothing was marked, so the book opens empty and closes right away.
		ActivityTrainError error = Robolectric.buildActivity(ActivityTrainError.class, AppStartTest.clickCell(main, 6))
				.setup().get();
		assertEquals("无错题记录", ShadowToast.getTextOfLatestToast());
		assertTrue(error.isFinishing());
	}
}
