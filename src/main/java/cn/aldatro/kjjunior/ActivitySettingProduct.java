/*
 * Shows a fixed list of eight entries in the shared setting-list layout under a custom back-button
 * title bar. Each entry has a title string, a description string, an icon and a final false.
 * onCreate requests the custom title before super.onCreate and setContentView, installs the title
 * layout, then looks up the views. List clicks go to a ProductItemClickListener and the back
 * button to a ProductBackClickListener, both built with this activity when its fields are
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
 * Activity to display the other products screen.
 * 
 */
public class ActivitySettingProduct extends ActivityBase {
	/**
	 * Views are filled in by onCreate and stay null before it runs.
	 */
	protected ListView settingList;
	protected TextView headerText;
	protected Button backButton;

	/**
	 * Both listeners hold this activity; onCreate attaches them once the views exist.
	 */
	AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(
			this);
	View.OnClickListener backClickListener = new ProductBackClickListener(this);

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
		headerText.setText(R.string.act_name_setting_product);
		settingList = (ListView) findViewById(R.id.list);

		List<SettingItem> itemList = new ArrayList<SettingItem>();
		// This constructor form ends in a boolean, unlike the int form used by the data-management
		// and share screens.
		itemList.add(new SettingItem(this, R.string.set_t_my_driver,
				R.string.set_d_my_driver, R.drawable.ic_set_product_driver,
				false));
		itemList.add(new SettingItem(this, R.string.set_t_my_sac,
				R.string.set_d_my_sac, R.drawable.ic_set_product_sac,
				false));
		itemList.add(new SettingItem(this, R.string.set_t_my_cfa,
				R.string.set_d_my_cfa, R.drawable.ic_set_product_cfa,
				false));
		itemList.add(new SettingItem(this, R.string.set_t_my_ccbp,
				R.string.set_d_my_ccbp, R.drawable.ic_set_product_ccbp,
				false));
		itemList.add(new SettingItem(this, R.string.set_t_my_acc,
                R.string.set_d_my_acc, R.drawable.ic_set_product_acc,
                false));
		itemList.add(new SettingItem(this, R.string.set_t_my_accsp,
                R.string.set_d_my_accsp, R.drawable.ic_set_product_accsp,
                false));
		itemList.add(new SettingItem(this, R.string.set_t_my_zcacc,
				R.string.set_d_my_zcacc, R.drawable.ic_set_product_zcacc,
				false));
	    // The last entry uses ic_set_null as its icon instead of a product icon.
	    itemList.add(new SettingItem(this, R.string.set_t_my_more,
                R.string.set_d_my_more, R.drawable.ic_set_null,
                false));
		// The list goes to the adapter before the adapter is attached, and the click listener is
		// attached last.
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(itemList);
		settingList.setAdapter(adapter);
		settingList.setOnItemClickListener(itemClickListener);
	}

}
