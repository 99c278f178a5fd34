package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

//取消收藏
final class TrainFavoriteRemoveCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteRemoveCheckedListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	    this.activity = paramActivityTrainFavorite;
	}
	
	public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
	    this.activity.favoriteButton.setEnabled(false);
	    int i = this.activity.currentQuestionId;
	    String str = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics,  i, "favorite=0");
	    new ActivityTrainFavorite.TaskRemoveFavoriteAndGetNewQuestion(this.activity).execute(new String[] { str });
	}
}
