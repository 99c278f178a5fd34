package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchChapterConfirmListener implements DialogInterface.OnClickListener {
    private final boolean[] chapterTmp;
    final ActivityTrainSearch activity;

    SearchChapterConfirmListener(ActivityTrainSearch activityTrainSearch, boolean[] zArr) {
        this.activity = activityTrainSearch;
        this.chapterTmp = zArr;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        int flag2 = 0;
        this.activity.chapterChecked = (boolean[]) this.chapterTmp.clone();
        StringBuilder sb = new StringBuilder();
        int flag1 = 0;
        for (int i = 0; i < this.chapterTmp.length; i++) {
            if (this.chapterTmp[i]) {
                sb.append(",").append(i+1);
                flag1++;
            } else {
                flag2++;
            }
        }
        if (flag1 == 0 || flag2 == 0) {
            this.activity.chapterFilter = "";
            this.activity.chapterSelectButton.setText("章节不限");
            return;
        }
        this.activity.chapterFilter = sb.toString();
        this.activity.chapterFilter = this.activity.chapterFilter.substring(1);
        this.activity.chapterSelectButton.setText("章节："+ this.activity.chapterFilter);
    }
}
