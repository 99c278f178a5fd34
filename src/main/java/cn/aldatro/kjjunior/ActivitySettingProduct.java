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
public class ActivitySettingProduct extends ActivityBase {
	protected ListView settingList;
	protected TextView headerText;
	protected Button actionButton;

	AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(
			this);
	View.OnClickListener buttonClickListener = new ProductBackClickListener(this);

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
		headerText.setText(2131230746);
		settingList = (ListView) findViewById(R.id.list);

		List<SettingItem> itemList = new ArrayList<SettingItem>();
		itemList.add(new SettingItem(this, 2131230810,
				2131230811, 2130837624,
				false));
		itemList.add(new SettingItem(this, 2131230812,
				2131230813, 2130837625,
				false));
		itemList.add(new SettingItem(this, 2131230814,
				2131230815, 2130837623,
				false));
		itemList.add(new SettingItem(this, 2131230816,
				2131230817, 2130837622,
				false));
		itemList.add(new SettingItem(this, 2131230820,
                2131230821, 2130837620,
                false));
		itemList.add(new SettingItem(this, 2131230822,
                2131230823, 2130837621,
                false));
		itemList.add(new SettingItem(this, 2131230818,
				2131230819, 2130837626,
				false));
	    itemList.add(new SettingItem(this, 2131230824,
                2131230825, 2130837618,
                false));
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(itemList);
		settingList.setAdapter(adapter);
		settingList.setOnItemClickListener(itemClickListener);
	}

}
