package cn.aldatro.kjjunior;

import android.view.View;

final class SearchStartListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchStartListener(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    @Override
    public final void onClick(View view) {
        this.activity.nextQuestion();
    }
}
