package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialAnswerCardListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialAnswerCardListener(ActivityTrainSpecial activityTrainSpecial) {
        this.activity = activityTrainSpecial;
    }

    @Override
    public final void onClick(View view) {
        this.activity.emptyLayout.setVisibility(0);
        this.activity.examLayout.setVisibility(8);
        this.activity.reviewButton.setVisibility(8);
        this.activity.scoreText.setText("答题卡");
    }
}
