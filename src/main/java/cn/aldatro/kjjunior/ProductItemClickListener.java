package cn.aldatro.kjjunior;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.aldatro.common.SettingItem;

final class ProductItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivitySettingProduct product;
	
	ProductItemClickListener(ActivitySettingProduct a)
	{
		product = a;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id)
	{
		SettingItem item =(SettingItem) product.settingList.getItemAtPosition(pos);

		Uri uri = Uri.parse(item.Detail);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		product.startActivity(it);
	}
}
