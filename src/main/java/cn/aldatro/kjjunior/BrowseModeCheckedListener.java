/*
 * Reacts to the browse-mode toggle by calling showAnswer on the exam widget, then passing the new
 * checked state to setStateBrowseMode, in that order.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

final class BrowseModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainTest activity;

    BrowseModeCheckedListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.examWidget.showAnswer();
        this.activity.examWidget.setStateBrowseMode(isChecked);
    }
}
