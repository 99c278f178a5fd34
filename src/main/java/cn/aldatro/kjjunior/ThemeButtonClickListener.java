/*
 * Click listener that passes its held activity to the static ActivityMain.showThemeDialog on every
 * click.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class ThemeButtonClickListener implements View.OnClickListener {
    final ActivityMain activity;

    ThemeButtonClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityMain.showThemeDialog(this.activity);
    }
}
