/*
 * Back button on the update settings screen that returns the user to ActivitySetting through
 * gotoActivity.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class UpdateBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingUpdate update;
	
	UpdateBackClickListener(ActivitySettingUpdate activity)
	{
		update = activity;
	}

	@Override
	public final void onClick(View view) 
	{
		update.gotoActivity(update, ActivitySetting.class);
	}

}
