/*
 * Closes the document being read. Progress is saved first, then the reading layout and top button
 * are hidden, the list layout is shown and the title is reset to the docs screen name.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class DocCloseClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    DocCloseClickListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // 保存阅读进度后回到文档列表
        ActivityWebDocs.saveReadingProgress(this.activity);
        this.activity.readLayout.setVisibility(View.GONE);
        this.activity.listLayout.setVisibility(View.VISIBLE);
        this.activity.topButton.setVisibility(View.GONE);
        this.activity.titleView.setText(R.string.act_name_web_docs);
    }
}
