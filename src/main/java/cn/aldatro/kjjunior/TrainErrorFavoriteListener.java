package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

// 是否收藏了？
final class TrainErrorFavoriteListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainError activity;
	
	TrainErrorFavoriteListener(ActivityTrainError paramActivityTrainError) {
	    this.activity = paramActivityTrainError;
	}
	
	public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
	    this.activity.favoriteButton.setEnabled(false);
	    String str = ZLFDbInfoQuestion.getSqlStaticsUpdate( this.activity.dbInfo.TableStatics, this.activity.currentQuestionId, "favorite=1-favorite");
	    new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[] { str });
	}
}
