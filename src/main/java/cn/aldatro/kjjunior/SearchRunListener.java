/*
 * Starts a search with the conditions currently set by passing the activity to the static
 * runSearch when the search button is clicked.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchRunListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchRunListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTrainSearch.runSearch(this.activity);
    }
}
