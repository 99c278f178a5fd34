package cn.aldatro.kjjunior;

import android.content.Intent;
import android.view.View;

final class BackToMainClickListener implements View.OnClickListener {
    final ActivityWebDocs activity;

    BackToMainClickListener(ActivityWebDocs activityweb) {
        this.activity = activityweb;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, ActivityMain.class);
        intent.setFlags(0x4000000);
        this.activity.startActivity(intent);
    }
}
