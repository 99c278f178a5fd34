/*
 * Click handler that returns the database admin screen to the settings activity through
 * gotoActivity, which clears activities stacked above it.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class DbAdminBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminBackClickListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		admin.gotoActivity(admin, ActivitySetting.class);
	}
	
}
