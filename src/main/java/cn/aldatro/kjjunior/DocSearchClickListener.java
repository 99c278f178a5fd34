/*
 * Opens the web view's built-in find dialog with no starting text; the true argument asks for the
 * soft keyboard.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class DocSearchClickListener implements android.view.View.OnClickListener {
    final ActivityWebDocs activity;

    DocSearchClickListener(ActivityWebDocs activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.webView.showFindDialog(null, true);
    }
}
