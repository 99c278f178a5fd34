/*
 * A check box whose button image shows whether it is a right answer; Correct must be set before
 * either style method, which then picks the drawable from it.
 */
package cn.aldatro.widget;

import android.content.Context;
import cn.aldatro.kjjunior.R;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 自定义的复选框（check box） 增加了setStyleWithBrowse和setStyleWithCorrect两个方法
 */
public class ZLFWidgetCheckBox extends CheckBox {

	/**
	 * 该复选框是否为正确答案
	 */
	public boolean Correct;

	public ZLFWidgetCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ZLFWidgetCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZLFWidgetCheckBox(Context context) {
		super(context);
	}

	/**
	 * 设置该复选框的状态
	 */
	public void setStyleWithBrowse() {
		if (Correct) {
			this.setButtonDrawable(R.drawable.btn_checkbox_right_browse);
		} else {
			this.setButtonDrawable(R.drawable.btn_checkbox_wrong);
		}
	}

	/**
	 * With showAnswer false the plain drawable is used whatever Correct holds; with true the right
	 * or wrong mark is shown.
	 */
	public void setStyleWithCorrect(boolean showAnswer) {
		if (showAnswer) {
			if (Correct) {
				this.setButtonDrawable(R.drawable.btn_checkbox_right);
			} else {
				this.setButtonDrawable(R.drawable.btn_checkbox_wrong);
			}
		} else {
			this.setButtonDrawable(R.drawable.btn_checkbox);
		}
	}
}
