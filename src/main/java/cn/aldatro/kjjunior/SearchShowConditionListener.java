package cn.aldatro.kjjunior;

import android.view.View;

final class SearchShowConditionListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchShowConditionListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.searchLayout.setVisibility(0);
        this.activity.resultLayout.setVisibility(8);
        this.activity.answerToggle.setVisibility(8);
        this.activity.noteButton.setVisibility(8);
        this.activity.titleText.setText("请设置搜索条件");
    }
}
