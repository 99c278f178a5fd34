package cn.aldatro.widget;

import cn.aldatro.kjjunior.R;
import android.widget.CompoundButton;

final class QuestionCheckListener implements CompoundButton.OnCheckedChangeListener {

	final ZLFWidgetQuestion question;

	QuestionCheckListener(final ZLFWidgetQuestion question) {
		this.question = question;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.question_check_a:
			question.checkedA = isChecked;
			break;
		case R.id.question_check_b:
			question.checkedB = isChecked;
			break;
		case R.id.question_check_c:
			question.checkedC = isChecked;
			break;
		case R.id.question_check_d:
			question.checkedD = isChecked;
			break;
		default:
			break;
		}

		StringBuilder sb = new StringBuilder("");
		sb.append(question.checkedA ? "A" : "");
		sb.append(question.checkedB ? "B" : "");
		sb.append(question.checkedC ? "C" : "");
		sb.append(question.checkedD ? "D" : "");
		question.selectedAnswer = sb.toString();

		if (question.answerPending == false)
			question.doShowAnswerOrShowNextQuestion();
	}
};
