/*
 * Runs one database administration job off the UI thread and reports its outcome on the settings
 * database screen. The first integer passed to execute picks the job: reset, backup, restore, or a
 * pass that encrypts or decrypts every non-empty question note. The constructor puts up a spinner
 * before the task starts. The background step fills resultMessage and returns whether the database
 * was replaced. onPostExecute then shows the message, and for a replaced database rebuilds the
 * shared database info on the activity and application and reloads the screen.
 */
package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import cn.aldatro.common.AES;
import cn.aldatro.common.DBHelper;

final class DbAdminOperationTask extends AsyncTask<Integer, Integer, Boolean>
{
	final ActivitySettingDbAdmin admin;
	ProgressDialog progressDialog;
	
	String resultMessage;
	
	/**
	 * The spinner is shown as soon as the task is built, not in onPreExecute. Because it is
	 * cancelable, the back key can hide it, but that does not stop the running job. resultMessage
	 * starts as "ok." and jobs 3 and 4 never change it.
	 */
	public DbAdminOperationTask(ActivitySettingDbAdmin activity, int progressMessageId)
	{
		admin = activity;
		progressDialog = new ProgressDialog(activity);
		
		resultMessage = "ok.";
		
		progressDialog.setMessage(activity.getResources().getString(progressMessageId));
		progressDialog.setIndeterminate(false);
		progressDialog.setTitle(null);
		progressDialog.setIcon(null);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
	}
	
	private Boolean runDbOperation(Integer... types)
	{
		// Only cases 0 and 2 set this to true. Backup and the note passes return false, so
		// onPostExecute shows their message but does not reload the database info.
		Boolean ok = false;
		
		if( types!=null && types.length>0 )
		{
			//0->ResetDB, 1->BackupDB, 2->RestoreDB, 3->EncryptNoteInfo, 4->DecryptNoteInfo
			
			Cursor cursor;
			StringBuilder sb;
			String id, note, sqlString;
			// Only types[0] is read. A null or empty argument list, or any value outside 0 to 4,
			// leaves ok false and the message "ok.".
			switch(types[0])
			{
				case 0:
				{
					admin.dbHelper = new DBHelper(admin);
					resultMessage = admin.dbHelper.resetDB();
					
					ok = true;
					break;
				}
				case 1:
				{
					admin.dbHelper = new DBHelper(admin);
					resultMessage = admin.dbHelper.backupDB();
					
					break;
				}
				case 2:
				{
					admin.dbHelper = new DBHelper(admin);
					resultMessage = admin.dbHelper.restoreDB();
					
					ok = true;
					break;
				}
				case 3:
				{
					sb = new StringBuilder();
					
					sqlString = "SELECT question_id,question_note FROM "+admin.dbInfo.TableQuestion+" WHERE question_note<>'';";
					
					cursor = admin.rawQuery(sqlString, null);
					
					while(cursor.moveToNext())
					{
						id = cursor.getString(0);
						note = cursor.getString(1);
						
						// If AES.setData throws, the exception is printed and the note is written
						// back unchanged in its UPDATE.
						if( note.length()>0 )
						{
							try 
							{
								note = AES.setData(note);
							} 
							catch (Exception e) 
							{
								e.printStackTrace();
							}
							
							// Single quotes are doubled so the note fits inside a SQL string
							// literal. For example, it's becomes it''s.
							sb.append("UPDATE "+admin.dbInfo.TableQuestion+" SET question_note='"+note.replace("'", "''")+"' WHERE question_id='"+id+"';");
							sb.append("__SplitChar__");
						}
					}
					Log.v("(*******************************", sb.toString());
					cursor.close();
					
					// Statements are joined with the marker and then split back into an array.
					// String.split drops the trailing empty piece. If no rows match, the array
					// holds a single empty string.
					admin.runUpdate(sb.toString().split("__SplitChar__"));
					
					break;
				}
				case 4:
				{
					sb = new StringBuilder();
					
					sqlString = "SELECT question_id,question_note FROM "+admin.dbInfo.TableQuestion+" WHERE question_note<>'';";
					
					cursor = admin.rawQuery(sqlString, null);
					
					while(cursor.moveToNext())
					{
						id = cursor.getString(0);
						note = cursor.getString(1);
						
						if( note.length()>0 )
						{
							try 
							{
								// This is the mirror of case 3. Each stored note goes through
								// AES.getData, and on an exception the stored text is written back
								// as it was.
								note = AES.getData(note);
							} 
							catch (Exception e) 
							{
								e.printStackTrace();
							}
							
							sb.append("UPDATE "+admin.dbInfo.TableQuestion+" SET question_note='"+note.replace("'", "''")+"' WHERE question_id='"+id+"';");
							sb.append("__SplitChar__");
						}
					}
					
					cursor.close();
					
					admin.runUpdate(sb.toString().split("__SplitChar__"));
					
					break;
				}
				default:
				{
					break;
				}
			}
		}
		
		return ok;
	}
	
	@Override
	protected Boolean doInBackground(Integer... types)
	{	
		return runDbOperation(types);
	}
	
	@Override
	protected void onPostExecute(Boolean ok)
	{
		super.onPostExecute(ok);
		
		admin.showMessage(resultMessage);
		
		if( ok )
		{
			// The cached info is cleared before initDbInfo runs. The value the application then
			// holds is flagged for a settings and activity reload and stored again, before
			// reloadActivity runs.
			admin.app.setDbInfo(null);
			admin.initDbInfo(admin);
			
			admin.dbInfo = admin.app.getDbInfo();
			admin.dbInfo.NeedReloadSetting = true;
			admin.dbInfo.NeedReloadActivity = true;
			admin.app.setDbInfo(admin.dbInfo);
			
			admin.reloadActivity();
		}
		
		progressDialog.dismiss();
	}
}
