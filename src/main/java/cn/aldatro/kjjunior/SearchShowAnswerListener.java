package cn.aldatro.kjjunior;

import android.view.View;

final class SearchShowAnswerListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchShowAnswerListener(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    @Override
    public final void onClick(View view) {
        this.activity.questionWidget.doShowAnswerOrShowNextQuestion();
    }
}
