/*
 * Clears the current question's favorite flag whenever the button's checked state changes, and
 * hands the update to TaskRemoveFavoriteAndGetNewQuestion.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

//取消收藏
final class TrainFavoriteRemoveCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteRemoveCheckedListener(ActivityTrainFavorite activity) {
	    this.activity = activity;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	    this.activity.favoriteButton.setEnabled(false);
	    // The flag is written as 0 outright, so either check state ends with it cleared, and
	    // isChecked is ignored.
	    String sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics,  this.activity.currentQuestionId, "favorite=0");
	    new ActivityTrainFavorite.TaskRemoveFavoriteAndGetNewQuestion(this.activity).execute(new String[] { sql });
	}
}
