package cn.aldatro.kjjunior;

import android.view.View;

final class ScrollTopClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    ScrollTopClickListener(ActivityWebDocs activitywebdocs) {
        this.activity = activitywebdocs;
    }

    public final void onClick(View view) {
        String s = (new StringBuilder(String.valueOf(this.activity.currentPath))).append("#top").toString();
        this.activity.webView.loadUrl(s);
    }
}
