/*
 * Opens the chapter filter dialog through the activity's static showChapterDialog, handing it the
 * chapter names and the activity's current checked-state array.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchChapterClickListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchChapterClickListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTrainSearch.showChapterDialog(this.activity, this.activity.chapterNames, this.activity.chapterChecked);
    }
}
