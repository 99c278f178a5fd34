/*
 * Binds the browse toggle to the question view. Checking it shows the answer and turns browse mode
 * on; unchecking hides the answer and turns browse mode off.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

//浏览模式
final class TrainForgetBrowseListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainForget activity;
	
	TrainForgetBrowseListener(ActivityTrainForget activity) {
	    this.activity = activity;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	    this.activity.questionView.showAnswer(isChecked);
	    this.activity.questionView.setStateBrowseMode(isChecked);
	}
}
