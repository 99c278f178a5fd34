/*
 * Toggles the current question's favorite flag in the statistics table on any change of the
 * button's checked state.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

// 是否收藏了
final class TrainForgetFavoriteCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainForget activity;
	
	TrainForgetFavoriteCheckedListener(ActivityTrainForget activity) {
	    this.activity = activity;
	}
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// This listener only disables the button; it never re-enables it.
		this.activity.favoriteButton.setEnabled(false);
		// 1-favorite turns a stored 0 into 1 and a 1 into 0, so isChecked is never read.
		String sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics, this.activity.currentQuestionId, "favorite=1-favorite");
		new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[] { sql });
	}
}
