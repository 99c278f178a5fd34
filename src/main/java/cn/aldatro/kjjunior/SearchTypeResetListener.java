package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchTypeResetListener implements DialogInterface.OnClickListener {
    private final boolean[] typeTmp;
    final ActivityTrainSearch activity;

    SearchTypeResetListener(ActivityTrainSearch activityTrainSearch, boolean[] zArr) {
        this.activity = activityTrainSearch;
        this.typeTmp = zArr;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        for (int i = 0; i < this.typeTmp.length; i++) {
            this.typeTmp[i] = false;
        }
        this.activity.typeChecked = (boolean[]) this.typeTmp.clone();
        this.activity.typeFilter = "";
        this.activity.typeSelectButton.setText("题型不限");
    }
}
