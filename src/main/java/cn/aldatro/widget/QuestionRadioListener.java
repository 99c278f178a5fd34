/*
 * Maps the checked radio button to a one-letter answer on the question view and has the view judge
 * it at once.
 */
package cn.aldatro.widget;

import cn.aldatro.kjjunior.R;
import android.widget.RadioGroup;

final class QuestionRadioListener implements RadioGroup.OnCheckedChangeListener {
  /** 外部 */
  final ZLFWidgetQuestion questionView;

  /** 构造 */
  QuestionRadioListener(final ZLFWidgetQuestion questionView) {
    this.questionView = questionView;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
    // Any other id, including the -1 sent when the group is cleared, gives an empty answer. The
    // statistics step does not count an empty answer.
    switch (checkedId) {
    case R.id.question_radio_a:
    	questionView.selectedAnswer = "A";
      break;
    case R.id.question_radio_b:
    	questionView.selectedAnswer = "B";
      break;
    case R.id.question_radio_c:
    	questionView.selectedAnswer = "C";
      break;
    case R.id.question_radio_d:
    	questionView.selectedAnswer = "D";
      break;
    default:
    	questionView.selectedAnswer = "";
      break;
    }

    // Unlike the check-box listener, this runs on every change. The first pick therefore both
    // records statistics and reveals the answer.
    questionView.doShowAnswerOrShowNextQuestion();
  }
};
