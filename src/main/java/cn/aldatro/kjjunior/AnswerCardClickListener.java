package cn.aldatro.kjjunior;

import android.view.View;

final class AnswerCardClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    AnswerCardClickListener(ActivityTrainTest activity1) {
        this.activity = activity1;
    }

    public final void onClick(View view) {
        this.activity.startLayout.setVisibility(0);
        this.activity.examLayout.setVisibility(8);
        this.activity.scoreListButton.setVisibility(8);
        this.activity.titleText.setText("答题卡");
    }
}
