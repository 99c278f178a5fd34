/*
 * Opens the question-type filter dialog through the activity's static showTypeDialog, passing the
 * type names and the current checked-state array.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchTypeClickListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchTypeClickListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTrainSearch.showTypeDialog(this.activity, this.activity.typeNames, this.activity.typeChecked);
    }
}
