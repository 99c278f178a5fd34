/*
 * Lists ten share targets in the shared setting-list layout under a custom back-button title bar.
 * Each entry has only a title string and an icon, with 0 in the description and final arguments.
 * onCreate requests the custom title before super.onCreate and setContentView, then installs the
 * title layout and looks up the views. List clicks go to a ShareItemClickListener and the back
 * button to a ShareBackClickListener, both built with this activity when its fields are
 * initialised.
 */
package cn.aldatro.kjjunior;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.aldatro.common.SettingAdapter;
import cn.aldatro.common.SettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to display the share screen.
 * 
 */
public class ActivitySettingShare extends ActivityBase {
	/**
	 * Views are assigned in onCreate and are null until then.
	 */
	protected ListView settingList;
	protected TextView headerText;
	protected Button backButton;

	/**
	 * Both listeners are built around this activity and attached in onCreate.
	 */
	AdapterView.OnItemClickListener itemClickListener = new ShareItemClickListener(
			this);
	View.OnClickListener backClickListener = new ShareBackClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.mm_titlebar_back);
		headerText = (TextView) findViewById(R.id.title_text);
		backButton = (Button) findViewById(R.id.title_button);
		backButton.setOnClickListener(backClickListener);
		headerText.setText(R.string.act_name_setting_share);
		settingList = (ListView) findViewById(R.id.list);

		List<SettingItem> itemList = new ArrayList<SettingItem>();
		// Uses the same five-argument int form as the data-management screen, but with a drawable
		// in the third argument and 0 for the description.
		itemList.add(new SettingItem(this, R.string.set_t_share_phone, 0,
				R.drawable.ic_set_share_phone, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_sina, 0,
				R.drawable.ic_set_share_sina, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_qqt, 0,
				R.drawable.ic_set_share_qqt, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_qqz, 0,
				R.drawable.ic_set_share_qqz, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_qqf, 0,
				R.drawable.ic_set_share_qqf, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_sohu, 0,
				R.drawable.ic_set_share_sohu, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_163, 0,
				R.drawable.ic_set_share_163, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_baidu, 0,
				R.drawable.ic_set_share_baidu, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_renren, 0,
				R.drawable.ic_set_share_renren, 0));
		itemList.add(new SettingItem(this, R.string.set_t_share_kaixin, 0,
				R.drawable.ic_set_share_kaixin, 0));

		// The adapter gets the full list before it is attached, and the click listener is attached
		// last.
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(itemList);
		settingList.setAdapter(adapter);
		settingList.setOnItemClickListener(itemClickListener);
	}

}
