package cn.aldatro.kjjunior;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Activity to display the help screen.
 * 
 */

public class ActivitySettingHelp extends ActivityBase {
	private TextView headerText;
	private Button backButton;

    //For Button click listeners
    View.OnClickListener backClickListener = new HelpBackClickListener(this);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView; the platform rejects feature requests once content has
		// been added.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_help);
		// Installs the custom title bar whose title_text and title_button are looked up below.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.mm_titlebar_back);
		headerText = (TextView) findViewById(R.id.title_text);
		headerText.setText(R.string.act_name_setting_help);

		// For buttons
		backButton = (Button) findViewById(R.id.title_button);
		backButton.setOnClickListener(backClickListener);
		
	}
}
