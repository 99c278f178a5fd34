package cn.aldatro.kjjunior;

import android.view.View;

final class NextQuestionClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    NextQuestionClickListener(ActivityTrainTest activitytraintest) {
        this.activity = activitytraintest;
    }

    public final void onClick(View view) {
        this.activity.showNextQuestion();
    }
}
