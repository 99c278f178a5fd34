/*
 * Returns from the search screen to the main screen when the home button is clicked, using the
 * activity's gotoActivity helper.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchHomeListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchHomeListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
