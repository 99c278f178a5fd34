package cn.aldatro.kjjunior;

import android.view.View;

//笔记
final class TrainFavoriteNoteClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteNoteClickListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	    this.activity = paramActivityTrainFavorite;
	}
	
	public final void onClick(View paramView) {
	    this.activity.saveStaticNote(this.activity.questionView, 
	    		this.activity.dbInfo.TableStatics,
	                this.activity.currentQuestionId, 
	                this.activity.questionView.getStaticNoteMy());
	}
}
