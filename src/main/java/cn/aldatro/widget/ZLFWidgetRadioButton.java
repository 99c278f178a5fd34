/*
 * A radio button that carries whether its option is correct and swaps its button drawable to
 * match. Browse styling marks right or wrong straight from Correct. Answer styling keeps the plain
 * drawable until showAnswer is true.
 */
package cn.aldatro.widget;

import android.content.Context;
import cn.aldatro.kjjunior.R;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class ZLFWidgetRadioButton extends RadioButton {
	/**
	 * Set by the question view from the stored answer before either style method runs.
	 */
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
	
	/**
	 * Browse mode uses its own right drawable but the same wrong drawable as answer mode.
	 */
	public void setStyleWithBrowse() {
		if (Correct)
		{
			setButtonDrawable(R.drawable.btn_radiobutton_right_browse);
		}
		else 
		{
			setButtonDrawable(R.drawable.btn_radiobutton_wrong);
		}
	}
	
	public void setStyleWithCorrect(boolean showAnswer) {
		if (!showAnswer)
		{
			setButtonDrawable(R.drawable.btn_radiobutton);
		}
		else if (Correct)
		{
			setButtonDrawable(R.drawable.btn_radiobutton_right);
		}
		else 
		{
			setButtonDrawable(R.drawable.btn_radiobutton_wrong);
		}
	}
}
