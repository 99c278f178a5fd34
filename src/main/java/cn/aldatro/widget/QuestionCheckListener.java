/*
 * Feeds check-box changes into a question view. It records the flag for the toggled option and
 * rebuilds the answer string from all four flags. Once the view has already judged this showing,
 * it asks the view to judge again.
 */
package cn.aldatro.widget;

import cn.aldatro.kjjunior.R;
import android.widget.CompoundButton;

final class QuestionCheckListener implements CompoundButton.OnCheckedChangeListener {

	final ZLFWidgetQuestion questionView;

	QuestionCheckListener(final ZLFWidgetQuestion questionView) {
		this.questionView = questionView;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		// Unknown button ids leave the flags untouched.
		switch (buttonView.getId()) {
		case R.id.question_check_a:
			questionView.checkedA = isChecked;
			break;
		case R.id.question_check_b:
			questionView.checkedB = isChecked;
			break;
		case R.id.question_check_c:
			questionView.checkedC = isChecked;
			break;
		case R.id.question_check_d:
			questionView.checkedD = isChecked;
			break;
		default:
			break;
		}

		// Letters always come out in A, B, C, D order, so checking C and then A yields "AC".
		StringBuilder sb = new StringBuilder("");
		sb.append(questionView.checkedA ? "A" : "");
		sb.append(questionView.checkedB ? "B" : "");
		sb.append(questionView.checkedC ? "C" : "");
		sb.append(questionView.checkedD ? "D" : "");
		questionView.selectedAnswer = sb.toString();

		// While answerPending is still true, a toggle only builds up the answer. After the view
		// has shown the answer, each toggle re-runs the check, so reaching the correct set of
		// letters moves on to the next question.
		if (questionView.answerPending == false)
			questionView.doShowAnswerOrShowNextQuestion();
	}
};
