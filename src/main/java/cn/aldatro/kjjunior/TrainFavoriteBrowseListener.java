/*
 * Binds the browse toggle to the favorites question view. Checked shows the answer and turns
 * browse mode on; unchecked hides the answer and turns browse mode off.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

//浏览模式
final class TrainFavoriteBrowseListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteBrowseListener(ActivityTrainFavorite activity) {
	    this.activity = activity;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	    this.activity.questionView.showAnswer(isChecked);
	    this.activity.questionView.setStateBrowseMode(isChecked);
	}
}
