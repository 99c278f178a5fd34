/*
 * Robolectric tests for self-test papers, opened from main grid cell 4. generate presses btn_next
 * and settles, which writes the paper's rows into paperuser and testuser and shows the exam
 * layout. The tests then read the activity's questionIds, userAnswerIds, questionIndex and
 * currentTest fields and check them against SQL. Time is moved on with the main looper's idleFor.
 * One test changes course.datatest and another sets the testRandom preference before the screen
 * opens.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** Self-test papers generated from the course's test structure (main grid cell 4, ActivityTrainTest). */
@RunWith(RobolectricTestRunner.class)
public class SelfTestPaperTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	/**
	 * Builds the test screen from the Intent that a click on main grid cell 4 fires.
	 */
	private static ActivityTrainTest openScreen() throws Exception {
		Intent intent = AppStartTest.clickCell(AppStartTest.startApp(), 4);
		return Robolectric.buildActivity(ActivityTrainTest.class, intent).setup().get();
	}

	/** 新建试卷: generates a paper and opens it. */
	private static void generate(ActivityTrainTest test) {
		test.findViewById(R.id.btn_next).performClick();
		TestHost.settle();
	}

	private static View row(ActivityTrainTest test, int position) {
		// Passing a null convertView makes the adapter build a fresh row, so it can be checked
		// without a layout pass.
		ListView list = (ListView) test.findViewById(R.id.lv_paper_list);
		return list.getAdapter().getView(position, null, list);
	}

	private static String rowText(ActivityTrainTest test, int position, int id) {
		return ((TextView) row(test, position).findViewById(id)).getText().toString();
	}

	private static String shownAnswer(ActivityTrainTest test) {
		// userAnswerIds holds the paperuser row ids parallel to questionIds, so indexing it by
		// questionIndex gives the correct answer of the question on show.
		return TestHost.scalar("SELECT question_answer FROM paperuser WHERE id=?",
				String.valueOf(test.userAnswerIds[test.questionIndex]));
	}

	/** Taps option letter (A-D) of the single choice on show. */
	private static void choose(ActivityTrainTest test, char letter) {
		int[] ids = { R.id.question_radio_a, R.id.question_radio_b, R.id.question_radio_c, R.id.question_radio_d };
		// letter - 'A' maps A to D onto indexes 0 to 3 of ids.
		test.examWidget.findViewById(ids[letter - 'A']).performClick();
	}

	private static void handIn(ActivityTrainTest test) {
		test.findViewById(R.id.tv_submit).performClick();
		TestHost.settle();
	}

	@Test
	public void generateAnswerAndHandIn() throws Exception {
		ActivityTrainTest test = openScreen();
		assertEquals("习题自测", test.titleText.getText().toString());
		test.findViewById(R.id.btn_next).performClick();
		// The progress message is checked before settle, while generation is still waiting on the
		// looper.
		assertEquals("正在生成新试卷....", shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog())
				.getMessage().toString());
		TestHost.settle();
		// 30 paperuser rows join the testuser paper, so the default paper has 30 questions.
		assertEquals("30", TestHost.scalar("SELECT COUNT(*) FROM paperuser p JOIN testuser t ON t.paper_id=p.paper_id"));
		assertEquals(View.VISIBLE, test.examLayout.getVisibility());
		// The clock already counts down in the title, from 40 minutes to "00:39:".
		assertTrue(test.titleText.getText().toString().startsWith("习题自测　00:39:"));

		int first = test.questionIds[0];
		String right = shownAnswer(test);
		choose(test, right.charAt(0));
		assertEquals(right, TestHost.scalar("SELECT question_myanswer FROM paperuser WHERE id=?", "" + test.userAnswerIds[0]));
		// This picks a letter other than the answer of the question on show. The total of 2.0 then
		// comes from the first question alone, which staticsa records as total 1, right 1 and
		// first_ok 1.
		choose(test, shownAnswer(test).charAt(0) == 'A' ? 'B' : 'A');
		handIn(test);
		assertEquals("成绩： 2.0 分", ShadowToast.getTextOfLatestToast());
		assertEquals("习题自测　得分：2.0", test.titleText.getText().toString());
		assertEquals("1", TestHost.scalar("SELECT submit FROM testuser WHERE score=2"));
		assertEquals("1|1|1", TestHost.scalar("SELECT total||'|'||right||'|'||first_ok FROM staticsa WHERE question_id=?", "" + first));
		assertEquals(View.VISIBLE, test.examWidget.findViewById(R.id.question_answer_layout).getVisibility());

		test.findViewById(R.id.tv_submit).performClick(); // 成绩列表
		assertEquals(View.VISIBLE, test.paperListLayout.getVisibility());
		assertEquals("得分：2.0", rowText(test, 0, R.id.txtScore));
		assertTrue(rowText(test, 0, R.id.txtUsed).startsWith("用时：00:00:"));
		// A score of 2.0 gives the row the sys_uwrong image.
		assertEquals(R.drawable.sys_uwrong,
				shadowOf(((ImageView) row(test, 0).findViewById(R.id.imgPass)).getDrawable()).getCreatedFromResId());
	}

	/** A paper that drew fewer questions than the structure asks for goes round between its own first and last, and is handed in. */
	@Test
	public void aShortPaperGoesRoundBetweenItsOwnQuestions() throws Exception {
		ErrorBookTest.sql("UPDATE course SET datatest='60-36-2400-40' WHERE course_id=1");
		ActivityTrainTest test = openScreen();
		generate(test);
		// The length of questionIds is what the paper really drew, so the wrap bounds below are 0
		// and 29.
		assertEquals(30, test.questionIds.length);
		test.onFling(null, null, 1000, 0); // swipe right on the first: the last
		assertEquals(29, test.questionIndex);
		test.onFling(null, null, -1000, 0); // swipe left on the last: the first
		assertEquals(0, test.questionIndex);
		handIn(test);
		// Nothing was answered, so the paper is handed in with 0.0.
		assertEquals("成绩： 0.0 分", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paperDrawsPerChapterAndType() throws Exception {
		generate(openScreen());
		// The nine counts are grouped by chapter and type in that order; each chapter gives 4,3,3,
		// for 10 per chapter and 30 in all.
		assertEquals("4,3,3,4,3,3,4,3,3", TestHost.scalar("SELECT group_concat(n) FROM (SELECT COUNT(*) n FROM paperuser p "
				+ "JOIN questiona q ON q.question_id=p.question_id GROUP BY q.chapter_id, q.question_type "
				+ "ORDER BY q.chapter_id, q.question_type)"));
	}

	@Test
	public void paperDrawsPerTypeOnlyWhenTestRandomIsOn() throws Exception {
		// The preference is written into the app's default preferences file. commit() finishes
		// before the screen is built, so generation sees testRandom on.
		RuntimeEnvironment.getApplication().getSharedPreferences("cn.aldatro.kjjunior_preferences", Context.MODE_PRIVATE)
				.edit().putBoolean("testRandom", true).commit();
		generate(openScreen());
		// With testRandom on, the draw is split by type only: 12, 9 and 9, still 30.
		assertEquals("12,9,9", TestHost.scalar("SELECT group_concat(n) FROM (SELECT COUNT(*) n FROM paperuser "
				+ "GROUP BY question_type ORDER BY question_type)"));
	}

	@Test
	public void answerCardThenTimeOutHandsInOnce() throws Exception {
		ActivityTrainTest test = openScreen();
		generate(test);
		int first = test.questionIds[0];
		choose(test, shownAnswer(test).charAt(0));
		test.findViewById(R.id.tv_right).performClick(); // 答题卡
		assertEquals("答题卡", test.titleText.getText().toString());
		assertEquals(View.VISIBLE, test.paperListLayout.getVisibility());
		((ListView) test.findViewById(R.id.lv_paper_list)).performItemClick(null, 0, 0);
		assertEquals(1, test.questionIndex);
		// Running the looper 2400 seconds on hands the paper in on time-out. submit becomes 1 and
		// leave 0, and the first question's staticsa row shows total 1 and right 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2400));
		TestHost.settle();
		assertEquals("1|0", TestHost.scalar("SELECT submit||'|'||leave FROM testuser"));
		assertEquals("1|1", TestHost.scalar("SELECT total||'|'||right FROM staticsa WHERE question_id=?", "" + first));
	}

	@Test
	public void markFavouriteAndNote() throws Exception {
		ActivityTrainTest test = openScreen();
		generate(test);
		// The row and question ids are taken before any click, so later assertions refer to the
		// first question.
		int row = test.userAnswerIds[0];
		int question = test.questionIds[0];
		// Before hand-in the button sets paper_flag on the paperuser row. After hand-in its off
		// text is "收藏" and a click writes favorite into staticsa.
		test.favoriteButton.performClick(); // 标记
		TestHost.settle();
		assertEquals("1", TestHost.scalar("SELECT paper_flag FROM paperuser WHERE id=?", "" + row));
		handIn(test);
		assertEquals("收藏", test.favoriteButton.getTextOff().toString());
		test.favoriteButton.performClick();
		TestHost.settle();
		assertEquals("1", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=?", "" + question));
		test.noteButton.performClick(); // the note button, shown after hand-in
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("mine");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.settle();
		assertEquals("mine", TestHost.scalar("SELECT question_notemy FROM staticsa WHERE question_id=?", "" + question));
	}

	@Test
	public void leavingStoresTheTimeAndReopeningGoesOn() throws Exception {
		Intent intent = AppStartTest.clickCell(AppStartTest.startApp(), 4);
		ActivityController<ActivityTrainTest> screen = Robolectric.buildActivity(ActivityTrainTest.class, intent).setup();
		generate(screen.get());
		// A minute passes on the looper, so at least 60 seconds count as used.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		screen.get().findViewById(R.id.btn_confirm).performClick(); // 主页
		assertEquals(ActivityMain.class.getName(),
				shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
		// pause() stores the time. used is at least 60, and used plus leave adds up to the
		// 2400-second limit.
		screen.pause();
		String stored = TestHost.scalar("SELECT used||'|'||leave FROM testuser");
		String[] usedLeave = stored.split("\\|");
		assertTrue(stored, Integer.parseInt(usedLeave[0]) >= 60);
		assertEquals(2400, Integer.parseInt(usedLeave[0]) + Integer.parseInt(usedLeave[1]));

		// A new screen built from the same Intent lists the paper at position 0. Opening it loads
		// currentTest with the same used and leave values that were stored.
		ActivityTrainTest again = Robolectric.buildActivity(ActivityTrainTest.class, intent).setup().get();
		((ListView) again.findViewById(R.id.lv_paper_list)).performItemClick(null, 0, 0);
		assertEquals(stored, again.currentTest.timeUsed + "|" + again.currentTest.timeLeave);
	}
}
