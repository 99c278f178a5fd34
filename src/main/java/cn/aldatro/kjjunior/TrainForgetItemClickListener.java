/*
 * Passes the tapped row's position to ActivityTrainForget.selectStep; the row view and the id are
 * ignored.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

//列表
final class TrainForgetItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetItemClickListener(ActivityTrainForget activity) {
	    this.activity = activity;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    ActivityTrainForget.selectStep(this.activity, position);
	}
}
