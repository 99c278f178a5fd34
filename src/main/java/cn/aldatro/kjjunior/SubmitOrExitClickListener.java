package cn.aldatro.kjjunior;

import android.view.View;

final class SubmitOrExitClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    SubmitOrExitClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (this.activity.examActive) {
            this.activity.timer.cancel();
            (new TestScoreTask(this.activity)).execute(new String[]{""});
        } else {
            this.activity.paperListLayout.setVisibility(0);
            this.activity.examLayout.setVisibility(8);
            this.activity.noteButton.setVisibility(8);
            this.activity.titleText.setText("习题自测");
        }
    }
}
