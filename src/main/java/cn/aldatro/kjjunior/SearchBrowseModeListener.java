/*
 * Reacts to the browse-mode switch on the search screen: checking it reveals the answer and sets
 * the question widget's browse mode, and unchecking reverses both.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

final class SearchBrowseModeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainSearch activity;

    SearchBrowseModeListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.activity.questionWidget.showAnswer(checked);
        this.activity.questionWidget.setStateBrowseMode(checked);
    }
}
