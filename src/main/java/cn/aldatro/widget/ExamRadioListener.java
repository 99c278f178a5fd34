/*
 * Turns a radio-group selection into a one-letter answer on the exam object, then asks the exam to
 * update its display.
 */
package cn.aldatro.widget;

import cn.aldatro.kjjunior.R;
import android.widget.RadioGroup;

final class ExamRadioListener implements RadioGroup.OnCheckedChangeListener {
  /** 外部 */
  final ZLFWidgetExam exam;

  /** 构造 */
  ExamRadioListener(final ZLFWidgetExam exam) {
    this.exam = exam;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
    // A checkedId outside the four options, such as the -1 a RadioGroup reports when its check is
    // cleared, resets the answer to the empty string.
    switch (checkedId) {
    case R.id.question_radio_a:
      exam.myAnswer = "A";
      break;
    case R.id.question_radio_b:
      exam.myAnswer = "B";
      break;
    case R.id.question_radio_c:
      exam.myAnswer = "C";
      break;
    case R.id.question_radio_d:
      exam.myAnswer = "D";
      break;
    default:
      exam.myAnswer = "";
      break;
    }

    // 更新显示
    exam.showNextQuestionIfAnswering();
  }
};
