/*
 * Back button on the share settings screen that returns the user to ActivitySetting through
 * gotoActivity.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class ShareBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingShare share;
	
	ShareBackClickListener(ActivitySettingShare activity)
	{
		share = activity;
	}

	@Override
	public final void onClick(View view) 
	{
		share.gotoActivity(share, ActivitySetting.class);
	}

}
