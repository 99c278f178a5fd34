/*
 * Back button on the product settings screen that returns the user to ActivitySetting through
 * gotoActivity.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class ProductBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingProduct product;
	
	ProductBackClickListener(ActivitySettingProduct activity)
	{
		product = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		product.gotoActivity(product, ActivitySetting.class);
	}
}
