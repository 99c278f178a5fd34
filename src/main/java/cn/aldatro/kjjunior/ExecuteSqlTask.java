package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class ExecuteSqlTask extends AsyncTask<String, String, String>
{
	final ActivitySettingDbAdmin admin;
	ProgressDialog progressDialog;
	
	String message;
	
	public ExecuteSqlTask(ActivitySettingDbAdmin a, String m)
	{
		admin = a;
		progressDialog = new ProgressDialog(a);
		
		message = "ok";
		
		progressDialog.setMessage(m);
		progressDialog.setIndeterminate(false);
		progressDialog.setTitle(null);
		progressDialog.setIcon(null);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
	}
	
	@Override
	protected String doInBackground(String... values)
	{
		if( values!=null && values.length>0)
		{
			admin.runUpdate(values);
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(String x)
	{
		super.onPostExecute(x);
		
		admin.showMessage(message);
		
		progressDialog.dismiss();
	}
}
