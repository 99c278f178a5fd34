/*
 * Click handler that saves the current reading progress through
 * ActivityWebDocs.saveReadingProgress and stays on the document being read.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class DocSaveClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    DocSaveClickListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        ActivityWebDocs.saveReadingProgress(this.activity);
    }
}
