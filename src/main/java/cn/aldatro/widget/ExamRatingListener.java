/*
 * Writes a star rating back as the question's level, but only when the settings allow level edits.
 * It updates both the in-memory question and its database row.
 */
package cn.aldatro.widget;

import android.widget.RatingBar;

final class ExamRatingListener implements RatingBar.OnRatingBarChangeListener {
  /** 外部 */
  final ZLFWidgetExam exam;

  /** 构造 */
  ExamRatingListener(final ZLFWidgetExam exam) {
    this.exam = exam;
  }

  @Override
  public final void onRatingChanged(final RatingBar ratingBar, final float rating,
      final boolean fromUser) {

    // When ModifyLevel is false the rating change is ignored and nothing is stored.
    if (exam.dbInfoSetting.ModifyLevel) {
      // The cast truncates, so 3.5 stars stores level 3. The row is also flagged sync=1.
      exam.question.QuestionLevel = (int) rating;
      String sql = "UPDATE " + exam.dbInfoSetting.TableQuestion + " SET sync=1,question_level=";
      sql += exam.question.QuestionLevel;
      sql += " WHERE question_id=" + exam.question.QuestionId;
      exam.callback.execUpdateStatic(sql);
    }
  }
};
