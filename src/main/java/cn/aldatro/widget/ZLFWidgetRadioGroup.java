/*
 * A RadioGroup subclass that adds only the two constructors, for creation in code or inflation
 * from XML attributes.
 */
package cn.aldatro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class ZLFWidgetRadioGroup extends RadioGroup {

	public ZLFWidgetRadioGroup(Context context) {
		super(context);
	}

	public ZLFWidgetRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
