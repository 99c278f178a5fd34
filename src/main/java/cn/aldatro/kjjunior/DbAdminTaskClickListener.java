package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminTaskClickListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	private final int messageId, taskType;
	
	DbAdminTaskClickListener(ActivitySettingDbAdmin a, int mId, int ttype)
	{
		admin = a;
		
		messageId = mId;
		taskType = ttype;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		DbAdminOperationTask task = new DbAdminOperationTask(admin, messageId);
		task.execute(taskType);
	}
}
