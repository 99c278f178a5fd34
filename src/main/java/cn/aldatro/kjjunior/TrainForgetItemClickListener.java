package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

//列表
final class TrainForgetItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetItemClickListener(ActivityTrainForget paramActivityTrainForget) {
	    this.activity = paramActivityTrainForget;
	}
	
	public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long id) {
	    ActivityTrainForget.selectStep(this.activity, paramInt);
	}
}
