package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchChapterResetListener implements DialogInterface.OnClickListener {
    private final boolean[] chapterTmp;
    final ActivityTrainSearch activity;

    SearchChapterResetListener(ActivityTrainSearch activityTrainSearch, boolean[] zArr) {
        this.activity = activityTrainSearch;
        this.chapterTmp = zArr;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        for (int i = 0; i < this.chapterTmp.length; i++) {
            this.chapterTmp[i] = false;
        }
        this.activity.chapterChecked = (boolean[]) this.chapterTmp.clone();
        this.activity.chapterFilter = "";
        this.activity.chapterSelectButton.setText("章节不限");
    }
}
