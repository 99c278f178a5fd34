/*
 * Handles the submit-or-exit button of the train-test screen. In an active exam it stops the clock
 * and starts scoring; otherwise it returns to the paper list and restores the title.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SubmitOrExitClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    SubmitOrExitClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (this.activity.examActive) {
            // Cancelled first so later ticks stop changing the time counters and onFinish cannot
            // start a second scoring task.
            this.activity.timer.cancel();
            (new TestScoreTask(this.activity)).execute(new String[]{""});
        } else {
            this.activity.paperListLayout.setVisibility(View.VISIBLE);
            this.activity.examLayout.setVisibility(View.GONE);
            this.activity.noteButton.setVisibility(View.GONE);
            this.activity.titleText.setText("习题自测");
        }
    }
}
