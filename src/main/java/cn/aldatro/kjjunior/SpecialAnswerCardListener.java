/*
 * Switches the special-practice screen to the answer card: shows the card layout, hides the exam
 * layout and the note button, and sets the label to the answer card title.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialAnswerCardListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialAnswerCardListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.answerCardLayout.setVisibility(View.VISIBLE);
        this.activity.examLayout.setVisibility(View.GONE);
        this.activity.noteButton.setVisibility(View.GONE);
        this.activity.cardLabel.setText("答题卡");
    }
}
