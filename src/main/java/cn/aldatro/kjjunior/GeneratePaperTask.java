/*
 * Generates a new test paper off the UI thread behind a spinner dialog that appears as soon as the
 * task is constructed. The background step calls ActivityTrainTest.generatePaper. Back on the UI
 * thread, the test list is reloaded, position 0 is selected and the dialog is dismissed.
 */
package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class GeneratePaperTask extends AsyncTask {

    final ActivityTrainTest activity;
    ProgressDialog progressDialog;
    String message;

    public GeneratePaperTask(ActivityTrainTest activity) {
        super();
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
        this.message = "正在生成新试卷....";
        this.progressDialog.setMessage(this.message);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setTitle(null);
        this.progressDialog.setIcon(null);
        // Cancelable lets back dismiss the dialog, but that does not stop the task.
        this.progressDialog.setCancelable(true);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.show();
    }

    protected final Object doInBackground(Object... params) {
        ActivityTrainTest.generatePaper(this.activity);
        return null;
    }

    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Reloading first means the selection at position 0 applies to the refreshed list.
        this.activity.loadTests();
        ActivityTrainTest.selectTest(this.activity, 0);
        this.progressDialog.dismiss();
    }

}
