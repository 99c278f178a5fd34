/*
 * Keeps an exam's multiple-choice answer in step with four check boxes. Each change records the
 * flag for the toggled option on the shared exam object, then rebuilds the answer string from all
 * four flags.
 */
package cn.aldatro.widget;

import cn.aldatro.kjjunior.R;
import android.widget.CompoundButton;

final class ExamCheckListener implements CompoundButton.OnCheckedChangeListener {
  /** 外部 */
  final ZLFWidgetExam exam;

  /** 构造 */
  ExamCheckListener(final ZLFWidgetExam exam) {
    this.exam = exam;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView,
      final boolean isChecked) {
    // Only the four option ids change a flag. Any other button leaves the flags as they are, but
    // the answer is still rebuilt below.
    switch (buttonView.getId()) {
    case R.id.question_check_a:
      exam.myChoseA = isChecked;
      break;
    case R.id.question_check_b:
      exam.myChoseB = isChecked;
      break;
    case R.id.question_check_c:
      exam.myChoseC = isChecked;
      break;
    case R.id.question_check_d:
      exam.myChoseD = isChecked;
      break;
    default:
      break;
    }

    // Letters are always appended in A-to-D order, whatever the click order, so checking D and
    // then A gives "AD". With nothing checked the answer is the empty string.
    StringBuilder sb = new StringBuilder("");
    sb.append(exam.myChoseA ? "A" : "");
    sb.append(exam.myChoseB ? "B" : "");
    sb.append(exam.myChoseC ? "C" : "");
    sb.append(exam.myChoseD ? "D" : "");
    exam.myAnswer = sb.toString();
  }
};
