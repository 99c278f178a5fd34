/*
 * Reacts to the browse-mode switch on the random-practice screen: checking it both reveals the
 * answer and puts the question view into browse mode, and unchecking reverses both.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

final class RandomBrowseModeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainRandom activity;

    RandomBrowseModeListener(ActivityTrainRandom activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.activity.questionView.showAnswer(checked);
        this.activity.questionView.setStateBrowseMode(checked);
    }
}
