package cn.aldatro.kjjunior;

import android.view.View;

//打开章节分布
final class TrainForgetChapterClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetChapterClickListener(ActivityTrainForget paramActivityTrainForget) {
	  this.activity = paramActivityTrainForget;
	}
	public final void onClick(View paramView) {
	    this.activity.emptyLayout.setVisibility(View.VISIBLE);
	    this.activity.questionLayout.setVisibility(View.GONE);
	    this.activity.showAnswerToggle.setVisibility(View.GONE);
	    this.activity.nextButton.setVisibility(View.GONE);
	    this.activity.prevButton.setVisibility(View.VISIBLE);
	    this.activity.counterText.setText(R.string.act_name_train_forget);
	    this.activity.updateStepCount();
	}
}
