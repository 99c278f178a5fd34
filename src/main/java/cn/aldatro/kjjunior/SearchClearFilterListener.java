/*
 * Resets the whole search form: both filter buttons return to their unrestricted labels, the
 * chapter and type filters become empty, all checked flags are cleared and both keyword fields are
 * emptied.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchClearFilterListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchClearFilterListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.chapterSelectButton.setText("章节不限");
        this.activity.typeSelectButton.setText("题型不限");
        this.activity.chapterFilter = "";
        this.activity.typeFilter = "";
        // The flag arrays are cleared in place rather than replaced, so any other holder of the
        // same array objects also sees all false.
        int len = this.activity.chapterChecked.length;
        int i = 0;
        while (i < len) {
            this.activity.chapterChecked[i] = false;
            i++;
        }
        len = this.activity.typeChecked.length;
        i = 0;
        while (i < len) {
            this.activity.typeChecked[i] = false;
            i++;
        }
        this.activity.optionKeywordInput.setText("");
        this.activity.questionKeywordInput.setText("");
    }
}
