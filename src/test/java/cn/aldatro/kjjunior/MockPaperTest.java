/*
 * Drives the mock paper screen, ActivityTrainSpecial, opened from main grid cell 8. A row of the
 * paper list opens the exam, and option taps store answers in papersystem and move on. textKeyword
 * hands the paper in and then goes back to the list, and a countdown hands in by itself. Handing
 * in writes the score to testsystem and updates the statistics of each question in staticsa. Tests
 * read the activity's fields to learn which rows are on show, and shownAnswer and radio turn the
 * shipped answer into the button to press, so no test depends on the answer letters.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The shipped mock papers (main grid cell 8, ActivityTrainSpecial). */
@RunWith(RobolectricTestRunner.class)
public class MockPaperTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	private static ActivityTrainSpecial openScreen() throws Exception {
		Intent intent = AppStartTest.clickCell(AppStartTest.startApp(), 8);
		return Robolectric.buildActivity(ActivityTrainSpecial.class, intent).setup().get();
	}

	private static String rowText(ActivityTrainSpecial special, int position, int id) {
		// bottomZLFMenu is the paper list, and each call inflates a fresh row view to read.
		ListView list = (ListView) special.findViewById(R.id.bottomZLFMenu);
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private static void openPaper(ActivityTrainSpecial special, int position) {
		ListView list = (ListView) special.findViewById(R.id.bottomZLFMenu);
		list.performItemClick(null, position, position);
	}

	/** The shipped answer of the paper row on show. */
	private static String shownAnswer(ActivityTrainSpecial special) {
		// paperQuestionIds holds papersystem row ids by position, while questionIds holds the
		// matching staticsa question ids.
		return TestHost.scalar("SELECT question_answer FROM papersystem WHERE id=?",
				String.valueOf(special.paperQuestionIds[special.currentPosition]));
	}

	/** The radio button of option letter (A-D). */
	private static View radio(ActivityTrainSpecial special, char letter) {
		int[] ids = { R.id.question_radio_a, R.id.question_radio_b, R.id.question_radio_c, R.id.question_radio_d };
		// letter - 'A' turns A to D into indexes 0 to 3, so only those four letters are valid.
		return special.examWidget.findViewById(ids[letter - 'A']);
	}

	@Test
	public void sitAPaperAndHandItIn() throws Exception {
		ActivityTrainSpecial special = openScreen();
		assertEquals("名称：初级经济法 模拟试卷（一）", rowText(special, 0, R.id.txtWhen));
		assertEquals("得分：", rowText(special, 0, R.id.txtScore));

		openPaper(special, 0);
		assertEquals(View.VISIBLE, special.examLayout.getVisibility());
		assertTrue(special.examWidget.getQuestion().SingleChoice);
		int firstRow = special.paperQuestionIds[0];
		int firstQuestion = special.questionIds[0];
		int secondQuestion = special.questionIds[1];
		String right = shownAnswer(special);
		// A single-choice tap stores the answer and moves from position 0 to 1.
		radio(special, right.charAt(0)).performClick(); // stores the answer and moves on
		assertEquals(1, special.currentPosition);
		assertEquals(right, TestHost.scalar("SELECT question_myanswer FROM papersystem WHERE id=?", "" + firstRow));
		// Picks a letter that differs from the first letter of the shipped answer: B when that
		// letter is A, otherwise A.
		char wrong = shownAnswer(special).charAt(0) == 'A' ? 'B' : 'A';
		radio(special, wrong).performClick();

		special.findViewById(R.id.textKeyword).performClick(); // 交卷
		TestHost.settle();
		// One right answer and one wrong one give a score of 2.0.
		assertEquals("成绩： 2.0 分", ShadowToast.getTextOfLatestToast());
		assertEquals("1", TestHost.scalar("SELECT submit FROM testsystem WHERE paper_id=1 AND score=2"));
		// The first question reads total 1, right 1, wrong 0, first_ok 1; the wrong second one
		// also gets needok 3, which puts it in the error book.
		assertEquals("1|1|0|1", TestHost.scalar(
				"SELECT total||'|'||right||'|'||wrong||'|'||first_ok FROM staticsa WHERE question_id=?", "" + firstQuestion));
		assertEquals("1|0|1|0|3", TestHost.scalar(
				"SELECT total||'|'||right||'|'||wrong||'|'||first_ok||'|'||needok FROM staticsa WHERE question_id=?",
				"" + secondQuestion));
		// After handing in, the answer panel is shown, textKeyword turns into 成绩列表, and the mark
		// button reads 收藏.
		assertEquals(View.VISIBLE, special.examWidget.findViewById(R.id.question_answer_layout).getVisibility());
		assertEquals("成绩列表", ((TextView) special.findViewById(R.id.textKeyword)).getText().toString());
		assertEquals("收藏", special.favoriteButton.getText().toString());

		special.findViewById(R.id.textKeyword).performClick(); // back to the list
		assertEquals(View.VISIBLE, special.paperListLayout.getVisibility());
		assertEquals("得分：2.0", rowText(special, 0, R.id.txtScore));
		ListView list = (ListView) special.findViewById(R.id.bottomZLFMenu);
		ImageView icon = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.imgPass);
		assertEquals(R.drawable.sys_uwrong, shadowOf(icon.getDrawable()).getCreatedFromResId()); // 2 of 39, pass 24
	}

	/** The score is worked out in the background; the paper list is told of it back on the main thread. */
	@Test
	public void handingInTouchesTheListOnlyOnTheMainThread() throws Exception {
		ActivityTrainSpecial special = openScreen();
		openPaper(special, 0);
		// Each background task runs on its own new thread and is joined, so the work leaves the
		// main looper but is finished before the click returns.
		ShadowPausedAsyncTask.overrideExecutor(work -> {
			Thread worker = new Thread(work);
			worker.start();
			try {
				worker.join();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		});
		List<Looper> notified = new ArrayList<>();
		// Records the looper of every change notice; exactly one notice must come, and it must
		// come on the main looper.
		special.paperAdapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notified.add(Looper.myLooper());
			}
		});
		special.findViewById(R.id.textKeyword).performClick(); // 交卷
		TestHost.settle();
		assertEquals("成绩： 0.0 分", ShadowToast.getTextOfLatestToast());
		assertEquals(Collections.singletonList(Looper.getMainLooper()), notified);
	}

	@Test
	public void timeRunningOutHandsIn() throws Exception {
		ActivityTrainSpecial special = openScreen();
		openPaper(special, 1);
		// A single idle runs the first tick, taking the clock from 30:00 to 29:59.
		shadowOf(Looper.getMainLooper()).idle(); // the first tick
		assertEquals("模拟试卷　00:29:59", special.cardLabel.getText().toString());
		// Moving the clock on by 1800 seconds runs the countdown to zero, which hands the paper in
		// with used 1800 and leave 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1800)); // the whole countdown
		TestHost.settle();
		assertEquals("1|1800|0|0.0", TestHost.scalar(
				"SELECT submit||'|'||used||'|'||leave||'|'||score FROM testsystem WHERE paper_id=2"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("成绩： 0.0"));
	}

	@Test
	public void walkMarkAndMultipleChoice() throws Exception {
		ActivityTrainSpecial special = openScreen();
		openPaper(special, 0);
		// A positive velocity is a right swipe; going back from position 0 wraps to 17, the last
		// of the 18 questions.
		special.onFling(null, null, 500f, 0f); // swipe right: back from the first question wraps to the last
		assertEquals(17, special.currentPosition);
		// Three presses back from 17 reach position 14, a multiple-choice question shown with
		// check boxes.
		for (int i = 0; i < 3; i++) {
			special.findViewById(R.id.textZLFChapter).performClick(); // 上一题
		}
		assertEquals(View.VISIBLE, special.examWidget.findViewById(R.id.question_check_a).getVisibility());
		int row = special.paperQuestionIds[14];
		String right = shownAnswer(special);
		int[] boxes = { R.id.question_check_a, R.id.question_check_b, R.id.question_check_c, R.id.question_check_d };
		// Ticks one box for each letter of the shipped answer.
		for (char c : right.toCharArray()) {
			special.examWidget.findViewById(boxes[c - 'A']).performClick();
		}
		special.favoriteButton.performClick(); // 标记
		TestHost.settle();
		assertTrue(special.favoriteButton.isEnabled());
		special.findViewById(R.id.textZLFTime).performClick(); // 下一题 stores the boxes
		assertEquals(right + "|1", TestHost.scalar(
				"SELECT question_myanswer||'|'||paper_flag FROM papersystem WHERE id=?", "" + row));
		// From position 15, reached with 下一题, three left swipes go to 16, then 17, then wrap round
		// to 0.
		special.onFling(null, null, -500f, 0f);
		special.onFling(null, null, -500f, 0f);
		special.onFling(null, null, -500f, 0f); // past the last question to the first
		assertEquals(0, special.currentPosition);
	}

	@Test
	public void handedInPaperReopensInBrowseModeWithItsNote() throws Exception {
		ActivityTrainSpecial special = openScreen();
		openPaper(special, 0);
		int question = special.currentQuestionId;
		// The first textKeyword click hands the paper in and the second returns to the list, so
		// reopening row 0 shows browse mode with the score in the title.
		special.findViewById(R.id.textKeyword).performClick();
		TestHost.settle();
		special.findViewById(R.id.textKeyword).performClick();
		openPaper(special, 0);
		assertEquals("模拟试卷　得分：0.0", special.titleLabel.getText().toString());
		assertEquals("收藏", special.favoriteButton.getTextOff().toString());
		special.noteButton.performClick(); // 笔记
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("it's mine");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.settle();
		assertEquals("it's mine", TestHost.scalar("SELECT question_notemy FROM staticsa WHERE question_id=?", "" + question));
	}

	@Test
	public void courseWithoutPapersSaysSo() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		((GridView) main.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
		// Item 2 of the course picker selects a course with no papers, so cell 8 only shows a
		// toast.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2); // 中级经济法
		Intent intent = AppStartTest.clickCell(main, 8);
		Robolectric.buildActivity(ActivityTrainSpecial.class, intent).setup();
		assertEquals("暂无模拟试卷", ShadowToast.getTextOfLatestToast());
	}
}
