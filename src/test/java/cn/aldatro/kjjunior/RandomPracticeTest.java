/*
 * Robolectric tests for the random practice screen, opened from main grid cell 2. They read the
 * activity's currentQuestionId and questionView directly and compare the shown text with questiona
 * through contentOf. A new draw is detected by the identity of the object returned by getQuestion.
 * jump answers the number dialog behind the title. A correct answer is checked in staticsa, and
 * after the screen settles it moves on to another question.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import cn.aldatro.common.ZLFDbInfoQuestion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Random practice: main grid cell 2, ActivityTrainRandom. */
@RunWith(RobolectricTestRunner.class)
public class RandomPracticeTest {

	@Before
	public void setUp() throws Exception {
		// Runs before each test, so every test starts from TestHost's empty SD card set-up.
		TestHost.insertEmptySdCard();
	}

	private static ActivityTrainRandom openScreen() throws Exception {
		return Robolectric.buildActivity(ActivityTrainRandom.class, AppStartTest.clickCell(AppStartTest.startApp(), 2))
				.setup().get();
	}

	private static String shownContent(ActivityTrainRandom random) {
		return ((TextView) random.findViewById(R.id.question_content)).getText().toString();
	}

	private static String contentOf(int questionId) {
		// The id goes in as a bound parameter and not as spliced SQL text.
		return TestHost.scalar("SELECT question_content FROM questiona WHERE question_id=?", String.valueOf(questionId));
	}

	/** Opens the jump control, types the number and confirms. */
	private static void jump(ActivityTrainRandom random, String number) {
		// The title's click opens the jump dialog; checking its title makes sure the number goes
		// into that prompt.
		random.findViewById(R.id.textViewTitle).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请输入题号：(1~36)", shadowOf(dialog).getTitle().toString());
		((EditText) shadowOf(dialog).getView()).setText(number);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.settle();
	}

	@Test
	public void randomQuestionsFromTheMainScreenAreAnsweredAndMoveOn() throws Exception {
		ActivityTrainRandom random = openScreen();
		assertEquals("随机练习", ((TextView) random.findViewById(R.id.textCounter)).getText().toString());
		// The first question is drawn during setup(), so text is on screen before any tap.
		assertEquals(contentOf(random.currentQuestionId), shownContent(random));

		ZLFDbInfoQuestion shown = random.questionView.getQuestion();
		random.findViewById(R.id.textViewReset).performClick(); // next: a new draw
		// The check compares the identity of the question object, not its number.
		assertNotSame(shown, random.questionView.getQuestion());
		shown = random.questionView.getQuestion();
		// The x velocity of 900 against a y velocity of 10 makes this a sideways swipe.
		random.onFling(null, null, 900, 10); // a swipe either way: a new draw
		assertNotSame(shown, random.questionView.getQuestion());
		assertEquals(contentOf(random.currentQuestionId), shownContent(random));

		int target = random.currentQuestionId == 6 ? 7 : 6; // the jump skips the number shown; both: multiple choice, AB
		jump(random, String.valueOf(target));
		assertEquals("已跳转到第" + target + "题 ：）", ShadowToast.getTextOfLatestToast());
		assertEquals(contentOf(target), shownContent(random));
		random.findViewById(R.id.question_check_a).performClick();
		random.findViewById(R.id.question_check_b).performClick();
		// textViewOption submits the ticked A and B. The staticsa row of total, right and first_ok
		// then reads 1|1|1 for a first-try correct answer.
		random.findViewById(R.id.textViewOption).performClick();
		assertEquals("1|1|1", TestHost.scalar("SELECT total||'|'||right||'|'||first_ok FROM staticsa WHERE question_id=?",
				String.valueOf(target)));
		assertEquals("答对了，2秒后跳转下一题", ShadowToast.getTextOfLatestToast());
		shown = random.questionView.getQuestion();
		TestHost.settle(); // the auto-next delay
		assertNotSame(shown, random.questionView.getQuestion());
	}

	/** On a phone whose language writes a decimal comma, an answer is still counted with its rate. */
	@Test
	public void anAnswerIsCountedWhereTheDecimalMarkIsAComma() throws Exception {
		Locale before = Locale.getDefault();
		// German formats numbers with a decimal comma. The percent must still be stored as
		// "100.0", one correct answer out of one. The finally block restores the old default
		// locale so later tests are not affected.
		Locale.setDefault(Locale.GERMANY);
		try {
			ActivityTrainRandom random = openScreen();
			int target = random.currentQuestionId == 6 ? 7 : 6;
			jump(random, String.valueOf(target));
			random.findViewById(R.id.question_check_a).performClick();
			random.findViewById(R.id.question_check_b).performClick();
			random.findViewById(R.id.textViewOption).performClick();
			assertEquals("1|100.0", TestHost.scalar("SELECT total||'|'||percent FROM staticsa WHERE question_id=?",
					String.valueOf(target)));
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void theJumpShowsOnlyANumberInRange() throws Exception {
		ActivityTrainRandom random = openScreen();
		ZLFDbInfoQuestion shown = random.questionView.getQuestion();
		// An empty number is ignored without any toast, unlike an out-of-range one.
		jump(random, "");
		assertEquals(0, ShadowToast.shownToastCount());
		// 0 and 37 lie just outside the range on each side; each is refused with a toast, and the
		// same question object stays on screen.
		for (String wrong : new String[] { "0", "37" }) {
			jump(random, wrong);
			assertSame(shown, random.questionView.getQuestion());
			assertEquals("输入有误.", ShadowToast.getTextOfLatestToast());
		}
		int last = random.currentQuestionId == 36 ? 35 : 36; // the jump skips the number shown
		jump(random, String.valueOf(last));
		assertEquals(last, random.currentQuestionId);
		assertEquals(contentOf(last), shownContent(random));
		assertEquals("已跳转到第" + last + "题 ：）", ShadowToast.getTextOfLatestToast());
	}
}
