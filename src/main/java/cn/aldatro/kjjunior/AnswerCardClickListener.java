package cn.aldatro.kjjunior;

import android.view.View;

final class AnswerCardClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    AnswerCardClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.paperListLayout.setVisibility(0);
        this.activity.examLayout.setVisibility(8);
        this.activity.noteButton.setVisibility(8);
        this.activity.titleText.setText("答题卡");
    }
}
