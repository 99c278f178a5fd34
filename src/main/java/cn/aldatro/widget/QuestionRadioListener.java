package cn.aldatro.widget;

import cn.aldatro.kjjunior.R;
import android.widget.RadioGroup;

final class QuestionRadioListener implements RadioGroup.OnCheckedChangeListener {
  /** 外部 */
  final ZLFWidgetQuestion question;

  /** 构造 */
  QuestionRadioListener(final ZLFWidgetQuestion question) {
    this.question = question;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
    switch (checkedId) {
    case R.id.question_radio_a:
    	question.selectedAnswer = "A";
      break;
    case R.id.question_radio_b:
    	question.selectedAnswer = "B";
      break;
    case R.id.question_radio_c:
    	question.selectedAnswer = "C";
      break;
    case R.id.question_radio_d:
    	question.selectedAnswer = "D";
      break;
    default:
    	question.selectedAnswer = "";
      break;
    }

    question.doShowAnswerOrShowNextQuestion();
  }
};
