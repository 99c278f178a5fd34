package cn.aldatro.kjjunior;

import android.view.View;

final class SearchRefreshListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchRefreshListener(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    @Override
    public final void onClick(View view) {
        ActivityTrainSearch.runSearch(this.activity);
    }
}
