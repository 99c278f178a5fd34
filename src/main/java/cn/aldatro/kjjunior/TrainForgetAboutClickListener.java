/*
 * Click listener that opens ActivityTrainForget's about dialog by calling its showAboutDialog.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//关于
final class TrainForgetAboutClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetAboutClickListener(ActivityTrainForget activity) {
	    this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.showAboutDialog();
	}
}
