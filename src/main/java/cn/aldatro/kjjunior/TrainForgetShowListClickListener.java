/*
 * Click listener that brings ActivityTrainForget back to its memory-step list: the list and about
 * button are shown, while the question view, answer toggle and note button are hidden.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//显示阶段列表
final class TrainForgetShowListClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetShowListClickListener(ActivityTrainForget activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.stepListLayout.setVisibility(View.VISIBLE);
	    this.activity.questionLayout.setVisibility(View.GONE);
	    this.activity.showAnswerToggle.setVisibility(View.GONE);
	    this.activity.noteButton.setVisibility(View.GONE);
	    this.activity.aboutButton.setVisibility(View.VISIBLE);
	    // The counter shows the screen's name instead of a question position while the list is up.
	    this.activity.counterText.setText(R.string.act_name_train_forget);
	    // The step counts are recomputed every time the list reappears.
	    this.activity.updateStepCount();
	}
}
