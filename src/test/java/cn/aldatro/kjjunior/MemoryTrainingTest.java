/*
 * Exercises memory training, ActivityTrainForget, from main grid cell 9. Tests place questions on
 * a step by writing forget_step and forget_next into staticsa. A date in the past makes a question
 * due, and a date far in the future means it is not due yet. A due answer, right or wrong, moves
 * the question up one step and sets a new due time, which is shown on the question as an interval
 * and a time. An answer given before the due time changes neither.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Memory training on the forgetting curve, main grid cell 9. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTrainingTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	@Test
	public void reviewsTheDueQuestionsOfAStep() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		// Questions 1 and 2 are due at step 1, while question 3 sits on step 1 but is not due, so
		// the step 1 row counts 2.
		ErrorBookTest.sql("UPDATE staticsa SET forget_step=1, forget_next='2000-01-01 00:00:00' WHERE question_id IN (1,2)");
		ErrorBookTest.sql("UPDATE staticsa SET forget_step=1, forget_next='2999-01-01 00:00:00' WHERE question_id=3");
		ActivityTrainForget forget = Robolectric.buildActivity(ActivityTrainForget.class, AppStartTest.clickCell(main, 9))
				.setup().get();
		// The about dialog opens on the first entry; the final assertSame shows that a second
		// launch does not open another.
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("关于《强化记忆》", shadowOf(about).getTitle().toString());
		ListView list = (ListView) forget.findViewById(R.id.list);
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("遗失的碎片 33", ErrorBookTest.row(list, 0));
		assertEquals("记忆第1阶段 2", ErrorBookTest.row(list, 1));
		assertEquals("强化记忆", forget.counterText.getText().toString());

		// Row 2 (step 2) has nothing due, so it is refused with a toast.
		list.performItemClick(null, 2, 2);
		assertEquals("无记录", ShadowToast.getTextOfLatestToast());
		list.performItemClick(null, 1, 1);
		assertEquals("记忆第1阶段, 1/2", forget.counterText.getText().toString());
		// The order of the two due questions is not fixed, so the test reads which came first and
		// taps its right answer: A for question 1, C for question 2.
		int first = forget.currentQuestionId;
		ErrorBookTest.tapOption(forget.questionView, first == 1 ? R.id.question_radio_a : R.id.question_radio_c);
		String step = "SELECT forget_step FROM staticsa WHERE question_id=?";
		String next = "SELECT forget_next FROM staticsa WHERE question_id=?";
		assertEquals("2", TestHost.scalar(step, String.valueOf(first)));
		String time = TestHost.scalar(next, String.valueOf(first));
		// Moving from step 1 to step 2 sets the next due time about 30 minutes ahead.
		assertEquals(30, minutesFromNow(time));
		assertEquals("记忆：30分钟 → " + time, text(forget.questionView, R.id.question_forget));

		TestHost.settle(); // the right answer leaves the step's list after the auto-next delay
		int second = forget.currentQuestionId;
		// 3 - first picks the other of questions 1 and 2.
		assertEquals(3 - first, second);
		assertEquals("记忆第1阶段, 1/1", forget.counterText.getText().toString());
		ErrorBookTest.tapOption(forget.questionView, R.id.question_radio_b); // wrong, still moves up a step
		assertEquals("2", TestHost.scalar(step, String.valueOf(second)));
		forget.findViewById(R.id.buttonFavorite).performClick();
		TestHost.settle();
		assertEquals("1", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=?", String.valueOf(second)));

		// textViewTitle leaves practice for the step list, which is counted again.
		forget.findViewById(R.id.textViewTitle).performClick();
		assertEquals("强化记忆", forget.counterText.getText().toString());
		assertEquals("记忆第1阶段 1", ErrorBookTest.row(list, 1));

		// Opens the screen a second time; the latest alert dialog must still be the first about
		// dialog.
		Robolectric.buildActivity(ActivityTrainForget.class, AppStartTest.clickCell(main, 9)).setup();
		assertSame(about, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** A question is moved up only when it is due: an answer before forget_next changes neither step nor time. */
	@Test
	public void anAnswerBeforeTheDueTimeChangesNothing() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		ErrorBookTest.sql("UPDATE staticsa SET forget_step=3, forget_next='2000-01-01 00:00:00' WHERE question_id=1");
		ActivityTrainForget forget = Robolectric.buildActivity(ActivityTrainForget.class, AppStartTest.clickCell(main, 9))
				.setup().get();
		((ListView) forget.findViewById(R.id.list)).performItemClick(null, 3, 3);
		assertEquals("记忆第3阶段, 1/1", forget.counterText.getText().toString());
		ErrorBookTest.tapOption(forget.questionView, R.id.question_radio_b); // wrong, but due: step 4, in a day
		assertEquals("4", TestHost.scalar("SELECT forget_step FROM staticsa WHERE question_id=1"));
		String time = TestHost.scalar("SELECT forget_next FROM staticsa WHERE question_id=1");
		assertEquals("记忆：1天 → " + time, text(forget.questionView, R.id.question_forget));

		// The only due question is shown again, now before its new due time, so total rises to 2
		// while step and time stay put.
		forget.findViewById(R.id.textViewOption).performClick(); // next: the same question, shown again
		ErrorBookTest.tapOption(forget.questionView, R.id.question_radio_a);
		assertEquals("2", TestHost.scalar("SELECT total FROM staticsa WHERE question_id=1"));
		assertEquals("4", TestHost.scalar("SELECT forget_step FROM staticsa WHERE question_id=1"));
		assertEquals(time, TestHost.scalar("SELECT forget_next FROM staticsa WHERE question_id=1"));
	}

	/** A step whose due questions have all been answered says 无记录, not the question of the step opened before. */
	@Test
	public void aStepWithNothingDueAnyMoreSaysSo() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		ErrorBookTest.sql("UPDATE staticsa SET forget_step=1, forget_next='2000-01-01 00:00:00' WHERE question_id=1");
		ErrorBookTest.sql("UPDATE staticsa SET forget_step=3, forget_next='2000-01-01 00:00:00' WHERE question_id=2");
		ActivityTrainForget forget = Robolectric.buildActivity(ActivityTrainForget.class, AppStartTest.clickCell(main, 9))
				.setup().get();
		ListView list = (ListView) forget.findViewById(R.id.list);
		list.performItemClick(null, 1, 1);
		// Question 1 moves to step 2; step 3 then shows question 2, and after that step 1 has
		// nothing left.
		ErrorBookTest.tapOption(forget.questionView, R.id.question_radio_b); // wrong: question 1 moves on to step 2
		forget.findViewById(R.id.textViewTitle).performClick();
		list.performItemClick(null, 3, 3);
		assertEquals("记忆第3阶段, 1/1", forget.counterText.getText().toString());
		forget.findViewById(R.id.textViewTitle).performClick();
		list.performItemClick(null, 1, 1);
		assertEquals("无记录", ShadowToast.getTextOfLatestToast());
		assertEquals("记忆第1阶段 0", ErrorBookTest.row(list, 1));
	}

	static long minutesFromNow(String time) throws Exception {
		long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
		// Divides the millisecond gap by 60000.0 and rounds, so a due time 1799.5 seconds away
		// gives 29.99 minutes, which rounds to 30.
		return Math.round((at - System.currentTimeMillis()) / 60000.0);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
