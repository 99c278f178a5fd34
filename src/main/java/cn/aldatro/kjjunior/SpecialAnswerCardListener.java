package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialAnswerCardListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialAnswerCardListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.answerCardLayout.setVisibility(0);
        this.activity.examLayout.setVisibility(8);
        this.activity.noteButton.setVisibility(8);
        this.activity.cardLabel.setText("答题卡");
    }
}
