/*
 * A TextView that hides itself whenever its text is empty and shows itself otherwise, so callers
 * clear a line just by setting empty text.
 */
package cn.aldatro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ZLFWidgetTextView extends TextView {

	public ZLFWidgetTextView(Context context) {
		super(context);
	}

	public ZLFWidgetTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZLFWidgetTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Overriding the two-argument setText also covers setText(CharSequence) calls, which TextView
	 * routes through this method.
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);  
		// Null counts as empty, so setText(null) hides the view.
		if (text == null || text.length() == 0) setVisibility(View.GONE);
		else  setVisibility(View.VISIBLE);
	}

}
