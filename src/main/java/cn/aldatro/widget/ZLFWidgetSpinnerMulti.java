/*
 * A Spinner subclass that adds nothing beyond its three constructors. They pass the context, XML
 * attributes and default style straight to Spinner.
 */
package cn.aldatro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class ZLFWidgetSpinnerMulti extends Spinner {

	public ZLFWidgetSpinnerMulti(Context context) {
		super(context);
	}

	public ZLFWidgetSpinnerMulti(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZLFWidgetSpinnerMulti(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
