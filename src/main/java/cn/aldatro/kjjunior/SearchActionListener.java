package cn.aldatro.kjjunior;

import android.view.View;

final class SearchActionListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchActionListener(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    @Override
    public final void onClick(View view) {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
