/*
 * Opens the previous document in the current group through openDoc; at childIndex 0 there is no
 * earlier one, so it shows a toast instead.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class DocPreviousClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    DocPreviousClickListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // 上一篇
        if (this.activity.childIndex > 0) {
            this.activity.openDoc(this.activity.groupIndex, this.activity.childIndex - 1);
        } else {
            this.activity.showToast("已经是第一篇");
        }
    }
}
