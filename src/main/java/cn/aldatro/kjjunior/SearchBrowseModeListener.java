package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

final class SearchBrowseModeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainSearch activity;

    SearchBrowseModeListener(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.questionWidget.showAnswer(arg1);
        this.activity.questionWidget.setStateBrowseMode(arg1);
    }
}
