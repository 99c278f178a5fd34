package cn.aldatro.kjjunior;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DocWebViewClient extends WebViewClient {
    final ActivityWebDocs activity;

    DocWebViewClient(ActivityWebDocs activitywebdocs) {
        this.activity = activitywebdocs;
    }

    public final void onPageFinished(WebView webview, String url) {
        super.onPageFinished(webview, url);
        // 加载完成后显示文档
        this.activity.progressLabel.setVisibility(View.GONE);
        this.activity.webView.setVisibility(View.VISIBLE);
    }
}
