/*
 * Mirrors the web view's page-load progress into the reading screen's label as a percentage, so a
 * progress value of 42 shows 42%.
 */
package cn.aldatro.kjjunior;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DocChromeClient extends WebChromeClient {
    final ActivityWebDocs activity;

    DocChromeClient(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        this.activity.progressLabel.setText(progress + "%");
    }
}
