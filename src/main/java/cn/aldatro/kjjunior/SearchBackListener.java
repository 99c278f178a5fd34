/*
 * Handles the back button on the search screen: with no results yet it goes to the main screen,
 * otherwise it leaves the condition form and shows the result view again.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchBackListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchBackListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null resultIds means no search has produced results.
        if (this.activity.resultIds == null) {
            this.activity.gotoActivity(this.activity, ActivityMain.class);
            return;
        }
        // The title format's s% placeholder gets the one-based position, so currentIndex 0 shows
        // 1.
        this.activity.titleText.setText(this.activity.titleFormat.replace("s%", String.valueOf(this.activity.currentIndex + 1)));
        this.activity.resultLayout.setVisibility(View.VISIBLE);
        this.activity.searchLayout.setVisibility(View.GONE);
        this.activity.answerToggle.setVisibility(View.VISIBLE);
        this.activity.noteButton.setVisibility(View.VISIBLE);
    }
}
