package cn.aldatro.kjjunior;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Activity to display the application setting screen.
 * 
 */

public class ActivitySettingHelp extends ActivityBase {
	private TextView headerText;
	private Button actionButton;

    //For Button click listeners
    View.OnClickListener buttonClickListener = new HelpBackClickListener(this);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_help);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				2130903076);
		headerText = (TextView) findViewById(R.id.title_text);
		headerText.setText(2131230748);

		// For buttons
		actionButton = (Button) findViewById(R.id.title_button);
		actionButton.setOnClickListener(buttonClickListener);
		
	}
}
