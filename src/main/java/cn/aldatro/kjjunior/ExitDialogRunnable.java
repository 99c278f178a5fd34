/*
 * Builds the exit confirmation dialog on the given activity and shows it each time run is called.
 */
package cn.aldatro.kjjunior;

import android.app.AlertDialog;

final class ExitDialogRunnable
implements Runnable {
    final ActivityBase activity;

    ExitDialogRunnable(ActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(this.activity);
        exitDialogBuilder.setTitle("\u9000\u51fa");
        // The negative button has a null listener, so it only dismisses the dialog. Only the
        // positive button reaches ExitDialogConfirmListener and exits.
        exitDialogBuilder.setMessage("\u60a8\u786e\u5b9a\u8981\u9000\u51fa\u5417\uff1f").setNegativeButton("\u53d6\u6d88", null).setPositiveButton("\u786e\u5b9a", new ExitDialogConfirmListener(this));
        exitDialogBuilder.show();
    }
}
