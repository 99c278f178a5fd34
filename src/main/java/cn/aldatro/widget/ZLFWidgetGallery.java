/*
 * Extends the platform Gallery with its three constructors only, passing each straight to the
 * superclass and adding no behaviour of its own.
 */
package cn.aldatro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class ZLFWidgetGallery extends Gallery {

	public ZLFWidgetGallery(Context context) {
		super(context);
	}

	public ZLFWidgetGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZLFWidgetGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
