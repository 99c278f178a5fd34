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
 * Activity to display the application setting screen.
 * 
 */
public class ActivitySettingShare extends ActivityBase {
	protected ListView settingList;
	protected TextView headerText;
	protected Button actionButton;

	AdapterView.OnItemClickListener itemClickListener = new ShareItemClickListener(
			this);
	View.OnClickListener buttonClickListener = new ShareBackClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				2130903076);
		headerText = (TextView) findViewById(R.id.title_text);
		actionButton = (Button) findViewById(R.id.title_button);
		actionButton.setOnClickListener(buttonClickListener);
		headerText.setText(2131230747);
		settingList = (ListView) findViewById(R.id.list);

		List<SettingItem> itemList = new ArrayList<SettingItem>();
		itemList.add(new SettingItem(this, 2131230799, 0,
				2130837632, 0));
		itemList.add(new SettingItem(this, 2131230800, 0,
				2130837637, 0));
		itemList.add(new SettingItem(this, 2131230801, 0,
				2130837634, 0));
		itemList.add(new SettingItem(this, 2131230802, 0,
				2130837635, 0));
		itemList.add(new SettingItem(this, 2131230803, 0,
				2130837633, 0));
		itemList.add(new SettingItem(this, 2131230808, 0,
				2130837638, 0));
		itemList.add(new SettingItem(this, 2131230806, 0,
				2130837629, 0));
		itemList.add(new SettingItem(this, 2131230809, 0,
				2130837630, 0));
		itemList.add(new SettingItem(this, 2131230804, 0,
				2130837636, 0));
		itemList.add(new SettingItem(this, 2131230805, 0,
				2130837631, 0));

		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(itemList);
		settingList.setAdapter(adapter);
		settingList.setOnItemClickListener(itemClickListener);
	}

}
