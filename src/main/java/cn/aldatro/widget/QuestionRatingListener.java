package cn.aldatro.widget;

import android.widget.RatingBar;

final class QuestionRatingListener implements RatingBar.OnRatingBarChangeListener {
  /** 外部 */
  final ZLFWidgetQuestion question;

  /** 构造 */
  QuestionRatingListener(final ZLFWidgetQuestion question) {
    this.question = question;
  }

  @Override
  public final void onRatingChanged(final RatingBar arg0, final float rating, final boolean fromUser) {
	  if (question.dbSetting.ModifyLevel) 
	  {
	   int l = (int) rating;
	   question.question.QuestionLevel = l;
	   String sql = "UPDATE " + question.dbSetting.TableQuestion + " SET sync=1,question_level=";
	   sql += question.question.QuestionLevel;
	   sql += " WHERE question_id=" + question.question.QuestionId;
	   question.callback.execUpdateStatic(sql);
	  }
  }
};
