/*
 * Wraps the platform ImageView and forwards all three constructors unchanged.
 */
package cn.aldatro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZLFWidgetImageView extends ImageView {
	public ZLFWidgetImageView(Context context) {
		super(context);
	}

	public ZLFWidgetImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZLFWidgetImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Overridden but only delegates to the superclass, so loading a resource behaves exactly as in
	 * ImageView.
	 */
	@Override
	public void setImageResource(int id)
	{
		super.setImageResource(id);
	}
}
