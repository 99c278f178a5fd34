/*
 * Shows the update settings screen with a custom title bar, sets its title from a string resource,
 * and attaches a back listener to the submit button.
 */
package cn.aldatro.kjjunior;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.aldatro.kjjunior.R;

public class ActivitySettingUpdate extends ActivityBase {
	protected TextView titleView;
	protected Button backButton;

	/**
	 * Created at construction, before onCreate, so it is ready when onCreate attaches it.
	 */
	View.OnClickListener backClickListener = new UpdateBackClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_update);

		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.window_titlebar1);

		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.submitButton);
		backButton.setOnClickListener(backClickListener);
		titleView.setText(R.string.updateTitle);
	}
	

}
