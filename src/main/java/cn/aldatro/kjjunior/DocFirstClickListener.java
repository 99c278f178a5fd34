package cn.aldatro.kjjunior;

import android.view.View;

final class DocFirstClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    DocFirstClickListener(ActivityWebDocs activitywebdocs) {
        this.activity = activitywebdocs;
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
