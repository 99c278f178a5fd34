/*
 * Writes a star rating back as the question's level when the settings allow level edits. It
 * updates the in-memory question and its database row through the view's callback.
 */
package cn.aldatro.widget;

import android.widget.RatingBar;

final class QuestionRatingListener implements RatingBar.OnRatingBarChangeListener {
  /** 外部 */
  final ZLFWidgetQuestion questionView;

  /** 构造 */
  QuestionRatingListener(final ZLFWidgetQuestion questionView) {
    this.questionView = questionView;
  }

  @Override
  public final void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
	  // fromUser is not checked, so a programmatic setRating also writes the level when
	  // ModifyLevel is on. setQuestionLevel is one such caller.
	  if (questionView.dbSetting.ModifyLevel) 
	  {
	   // The cast truncates: 2.5 stars stores level 2.
	   questionView.question.QuestionLevel = (int) rating;
	   String sql = "UPDATE " + questionView.dbSetting.TableQuestion + " SET sync=1,question_level=";
	   sql += questionView.question.QuestionLevel;
	   sql += " WHERE question_id=" + questionView.question.QuestionId;
	   questionView.callback.execUpdateStatic(sql);
	  }
  }
};
