package cn.aldatro.kjjunior;

import android.view.View;

final class SearchResetViewListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchResetViewListener(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    @Override
    public final void onClick(View arg0) {
        this.activity.searchLayout.setVisibility(0);
        this.activity.resultLayout.setVisibility(8);
        this.activity.answerToggle.setVisibility(8);
        this.activity.browseButton.setVisibility(8);
        this.activity.titleText.setText("请设置搜索条件");
    }
}
