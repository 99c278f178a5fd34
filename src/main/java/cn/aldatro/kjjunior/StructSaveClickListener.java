package cn.aldatro.kjjunior;

import android.view.View;

final class StructSaveClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructSaveClickListener(ActivitySettingStruct a)
	{
		struct = a;
	}

	@Override
	public final void onClick(View v) 
	{
		SaveStructTask task = new SaveStructTask(struct);
		task.execute("");
	}
	
}
