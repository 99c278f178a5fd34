package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

final class BrowseModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainTest activity;

    BrowseModeCheckedListener(ActivityTrainTest activity1) {
        this.activity = activity1;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        this.activity.examWidget.showAnswer();
        this.activity.examWidget.setStateBrowseMode(flag);
    }
}
