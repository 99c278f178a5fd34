/*
 * Switches the train-test screen to its answer-card view on click. The paper list is shown, the
 * exam layout and note button are hidden, and the title text changes.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class AnswerCardClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    AnswerCardClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.paperListLayout.setVisibility(View.VISIBLE);
        this.activity.examLayout.setVisibility(View.GONE);
        this.activity.noteButton.setVisibility(View.GONE);
        this.activity.titleText.setText("答题卡");
    }
}
