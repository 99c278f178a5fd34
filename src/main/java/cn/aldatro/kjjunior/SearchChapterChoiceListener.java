package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchChapterChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private final boolean[] chapterTmp;
    final ActivityTrainSearch activity;

    SearchChapterChoiceListener(ActivityTrainSearch activityTrainSearch, boolean[] zArr) {
        this.activity = activityTrainSearch;
        this.chapterTmp = zArr;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1, boolean arg2) {
        this.chapterTmp[arg1] = arg2;
    }
}
