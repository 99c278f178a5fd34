package cn.aldatro.kjjunior;

import android.view.View;

final class MainAccessListener implements View.OnClickListener {
    final ActivityMain activity;

    MainAccessListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View arg0) {
        ActivityMain.showThemeDialog(this.activity);
    }
}
