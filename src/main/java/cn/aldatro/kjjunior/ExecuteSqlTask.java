/*
 * Runs a caller-supplied array of SQL statements through the admin activity's runUpdate on a
 * worker thread. It shows a spinner while the statements run, then shows a fixed message and
 * closes the spinner.
 */
package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class ExecuteSqlTask extends AsyncTask<String, String, String>
{
	final ActivitySettingDbAdmin admin;
	ProgressDialog progressDialog;
	
	String resultMessage;
	
	public ExecuteSqlTask(ActivitySettingDbAdmin activity, String progressMessage)
	{
		admin = activity;
		progressDialog = new ProgressDialog(activity);
		
		resultMessage = "ok";
		
		progressDialog.setMessage(progressMessage);
		progressDialog.setIndeterminate(false);
		progressDialog.setTitle(null);
		progressDialog.setIcon(null);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
	}
	
	@Override
	protected String doInBackground(String... statements)
	{
		if( statements!=null && statements.length>0)
		{
			admin.runUpdate(statements);
		}
		
		// The result is always null and is not used. onPostExecute shows resultMessage, which was
		// set to "ok" in the constructor.
		return null;
	}
	
	@Override
	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		admin.showMessage(resultMessage);
		
		progressDialog.dismiss();
	}
}
