/*
 * Restores a saved vertical scroll position once the web view has drawn new content. If a restore
 * is pending, it scrolls to scrollY, calls restoreScrollPosition and clears the pending flag so
 * later redraws leave the position alone.
 */
package cn.aldatro.kjjunior;

import android.graphics.Picture;
import android.webkit.WebView;

final class WebPictureListener implements WebView.PictureListener {
    final ActivityWebDocs activity;

    WebPictureListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onNewPicture(WebView view, Picture picture) {
        if (this.activity.scrollRestorePending) {
            this.activity.webView.scrollTo(0, this.activity.scrollY);
            ActivityWebDocs.restoreScrollPosition(this.activity);
            ActivityWebDocs.clearScrollRestorePending(this.activity);
        }
    }
}
