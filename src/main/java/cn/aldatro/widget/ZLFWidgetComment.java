/*
 * A RelativeLayout that fills itself with the zlf_widget_comment layout when built from XML.
 */
package cn.aldatro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.aldatro.kjjunior.R;

/**
 * 该类用于包含commentView文件
 */
public class ZLFWidgetComment extends RelativeLayout {

	public ZLFWidgetComment(Context context) {
		super(context);
	}

	public ZLFWidgetComment(Context context, AttributeSet attrs) {
		// 布局文件中使用此构造函数，同样载入评论视图
		this(context, attrs, 0);
	}

	public ZLFWidgetComment(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Attaching to this view makes the inflated views its children; the one-argument
		// constructor inflates nothing, so it stays empty.
		LayoutInflater.from(getContext()).inflate(R.layout.zlf_widget_comment,
				this, true);
	}
}
