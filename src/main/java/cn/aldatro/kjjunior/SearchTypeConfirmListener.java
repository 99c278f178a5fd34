package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchTypeConfirmListener implements DialogInterface.OnClickListener {
    private final boolean[] typeTmp;
    final ActivityTrainSearch activity;

    SearchTypeConfirmListener(ActivityTrainSearch activityTrainSearch, boolean[] zArr) {
        this.activity = activityTrainSearch;
        this.typeTmp = zArr;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        int flag2 = 0;
        this.activity.typeChecked = (boolean[]) this.typeTmp.clone();
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        int flag1 = 0;
        for (int i = 0; i < this.typeTmp.length; i++) {
            if (this.typeTmp[i]) {
                sb.append(",").append(i+1);
                flag1++;
                sb2.append(",").append(this.activity.typeNames[i]);
            } else {
                flag2++;
            }
        }
        if (flag1 == 0 || flag2 == 0) {
            this.activity.typeFilter = "";
            this.activity.typeSelectButton.setText("题型不限");
            return;
        }
        this.activity.typeFilter = sb.toString();
        this.activity.typeFilter = this.activity.typeFilter.substring(1);
        this.activity.typeSelectButton.setText("题型："+ sb2.toString().substring(1));
    }
}
