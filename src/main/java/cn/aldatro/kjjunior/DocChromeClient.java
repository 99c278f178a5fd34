package cn.aldatro.kjjunior;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DocChromeClient extends WebChromeClient {
    final ActivityWebDocs activity;

    DocChromeClient(ActivityWebDocs activitywebdocs) {
        this.activity = activitywebdocs;
    }

    public final void onProgressChanged(WebView webview, int progress) {
        super.onProgressChanged(webview, progress);
        this.activity.progressLabel.setText(progress + "%");
    }
}
