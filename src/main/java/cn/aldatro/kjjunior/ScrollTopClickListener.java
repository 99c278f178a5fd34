/*
 * Scrolls the web document back to the top on click by loading the current path again with a #top
 * fragment appended.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class ScrollTopClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    ScrollTopClickListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        String url = this.activity.currentPath + "#top";
        this.activity.webView.loadUrl(url);
    }
}
