package cn.aldatro.kjjunior;

import android.graphics.Picture;
import android.webkit.WebView;

final class WebPictureListener implements WebView.PictureListener {
    final ActivityWebDocs activity;

    WebPictureListener(ActivityWebDocs activity1) {
        this.activity = activity1;
    }

    public final void onNewPicture(WebView webview, Picture picture) {
        if (this.activity.loaded) {
            this.activity.webView.scrollTo(0, this.activity.scrollY);
            ActivityWebDocs.restoreScrollPosition(this.activity);
            ActivityWebDocs.clearLoadedFlag(this.activity);
        }
    }
}
