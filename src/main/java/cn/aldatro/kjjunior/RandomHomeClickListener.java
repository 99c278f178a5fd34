/*
 * Returns from the random-practice screen to the main screen when its home button is clicked,
 * through the activity's gotoActivity helper.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class RandomHomeClickListener implements View.OnClickListener {
    final ActivityTrainRandom activity;

    RandomHomeClickListener(ActivityTrainRandom activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
