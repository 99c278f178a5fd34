/*
 * Handles the submit button of the special-practice screen: during an exam it stops the countdown
 * and starts the scoring task, otherwise it goes from the exam view back to the paper list.
 */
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
            // Cancelling first keeps the timer's onFinish from starting a second, forced scoring
            // task.
            this.activity.countDownTimer.cancel();
            new TrainSpecialScoreTask(this.activity).execute(new String[]{""});
            return;
        }
        this.activity.paperListLayout.setVisibility(View.VISIBLE);
        this.activity.examLayout.setVisibility(View.GONE);
        this.activity.noteButton.setVisibility(View.GONE);
        this.activity.cardLabel.setText(R.string.act_name_train_special);
    }
}
