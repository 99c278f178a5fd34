/*
 * Opens the next document in the current group through openDoc, or shows a toast at the end. With
 * five documents in the group, index 4 is last, so only indexes 0 to 3 advance.
 */
package cn.aldatro.kjjunior;

import android.view.View;

import java.util.List;

final class DocNextClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    DocNextClickListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // 下一篇
        if (this.activity.childIndex < ((List) this.activity.docChildren.get(this.activity.groupIndex)).size() - 1) {
            this.activity.openDoc(this.activity.groupIndex, this.activity.childIndex + 1);
        } else {
            this.activity.showToast("已经是最后一篇");
        }
    }
}
