/*
 * Returns from the web document screen to the main activity on click. FLAG_ACTIVITY_CLEAR_TOP
 * finishes any activities above an existing main activity in the task instead of stacking another
 * copy.
 */
package cn.aldatro.kjjunior;

import android.content.Intent;
import android.view.View;

final class BackToMainClickListener implements View.OnClickListener {
    final ActivityWebDocs activity;

    BackToMainClickListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, ActivityMain.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
    }
}
