package cn.aldatro.widget;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class ZLFWidgetRadioButton extends RadioButton {
	public boolean Correct;
	public ZLFWidgetRadioButton(Context context) {
		super(context);
	}

	public ZLFWidgetRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZLFWidgetRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setStyleWithBrowse() {
		if (Correct)
		{
			setButtonDrawable(R.drawable.abc_textfield_searchview_holo_dark);
		}
		else 
		{
			setButtonDrawable(R.drawable.abc_textfield_searchview_holo_light);
		}
	}
	
	public void setStyleWithCorrect(boolean correct) {
		if (!correct)
		{
			setButtonDrawable(R.drawable.abc_textfield_search_selected_holo_dark);
		}
		else if (Correct)
		{
			setButtonDrawable(R.drawable.abc_textfield_search_selected_holo_light);
		}
		else 
		{
			setButtonDrawable(R.drawable.abc_textfield_searchview_holo_light);
		}
	}
}
