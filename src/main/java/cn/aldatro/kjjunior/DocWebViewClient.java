/*
 * When a page finishes loading, hides the progress label and makes the web view visible, so the
 * document is shown only once loading is done.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DocWebViewClient extends WebViewClient {
    final ActivityWebDocs activity;

    DocWebViewClient(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 加载完成后显示文档
        this.activity.progressLabel.setVisibility(View.GONE);
        this.activity.webView.setVisibility(View.VISIBLE);
    }
}
