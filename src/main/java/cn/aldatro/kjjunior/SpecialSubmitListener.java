package cn.aldatro.kjjunior;

import android.view.View;

import cn.aldatro.kjjunior.R;

final class SpecialSubmitListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialSubmitListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.inExam) {
            this.activity.countDownTimer.cancel();
            new TrainSpecialScoreTask(this.activity).execute(new String[]{""});
            return;
        }
        this.activity.paperListLayout.setVisibility(0);
        this.activity.examLayout.setVisibility(8);
        this.activity.noteButton.setVisibility(8);
        this.activity.cardLabel.setText(R.string.act_name_train_special);
    }
}
