package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchTypeChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private final boolean[] typeTmp;
    final ActivityTrainSearch activity;

    SearchTypeChoiceListener(ActivityTrainSearch activityTrainSearch, boolean[] zArr) {
        this.activity = activityTrainSearch;
        this.typeTmp = zArr;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1, boolean arg2) {
        this.typeTmp[arg1] = arg2;
    }
}
