/*
 * Opens the link behind a tapped row of the product list. The link is read as a URI from the
 * Detail field of that row's SettingItem.
 */
package cn.aldatro.kjjunior;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.aldatro.common.SettingItem;

final class ProductItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivitySettingProduct product;
	
	ProductItemClickListener(ActivitySettingProduct activity)
	{
		product = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		SettingItem item =(SettingItem) product.settingList.getItemAtPosition(position);

		// The Detail text is passed to an ACTION_VIEW intent, so whichever app handles that kind
		// of URI opens it.
		Uri uri = Uri.parse(item.Detail);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		product.startActivity(intent);
	}
}
