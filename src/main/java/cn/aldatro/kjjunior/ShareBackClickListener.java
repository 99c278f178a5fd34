package cn.aldatro.kjjunior;

import android.view.View;

final class ShareBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingShare share;
	
	ShareBackClickListener(ActivitySettingShare a)
	{
		share = a;
	}

	@Override
	public final void onClick(View arg0) 
	{
		share.gotoActivity(share, ActivitySetting.class);
	}

}
