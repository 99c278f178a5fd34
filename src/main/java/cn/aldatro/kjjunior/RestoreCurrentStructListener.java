/*
 * Confirm handler that calls restoreData(struct, false) and then applies mode 1 to the current
 * course only, passing struct.courseId.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class RestoreCurrentStructListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingStruct struct;
	
	RestoreCurrentStructListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingStruct.restoreData(struct, false);
		
		new ResetStructTask(struct, "正在恢复 当前科目 试题结构设置为用户设置 ....").execute(struct.courseId, 1);
	}
}
