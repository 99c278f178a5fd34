/*
 * An EditText that checks its number against MinValue and MaxValue after every change and, when it
 * falls outside, shows Msg in a toast and selects all the text; useDouble picks decimal or
 * whole-number parsing.
 */
package cn.aldatro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 自定义的EditText，对于输入的数字进行限制
 */
public class ZLFWidgetEditText extends EditText {

	public double MaxValue = 1000;
	public double MinValue = 0;
	public String Msg = "";
	public boolean useDouble = true;
	private Toast toast = null;

	public ZLFWidgetEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public ZLFWidgetEditText(Context context) {
		super(context);

	}

	/**
	 * 判断变量是否满足要求
	 * @return
	 */
	public boolean checkValue() {
		double value = MinValue - 1;

		if (useDouble) {
			value = getValueDouble();
			if (value < MinValue || value > MaxValue) {
				return false;
			}
		} else {
			// Text that is not a whole number, such as "2.5", parses to -1 and so fails while
			// MinValue is 0.
			value = getValueInteger();
			if (value < MinValue || value > MaxValue) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 获取double值
	 * @return
	 */
	public double getValueDouble() {
		double value = -1;
		String text = getText().toString();

		try {
			// Unparsable text such as "-" or "." leaves -1.
			value = Double.parseDouble(text);
		} catch (Exception e) {
		}

		return value;
	}

	/**
	 * 获取int值
	 * @return
	 */
	public int getValueInteger() {
		int value = -1;
		String text = getText().toString();

		try {
			value = Integer.parseInt(text);
		} catch (Exception e) {
		}

		return value;
	}

	/**
	 * 文本改变后，对输入数据的有效性进行验证
	 */
	@Override
	protected void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);

		if (text != null && text.length() > 0) {
			if (!checkValue()) {
				// The toast is made once, so it keeps the Msg it had at the first failure; later
				// failures cancel and reshow it. With the defaults, typing 1500 fails and shows
				// it.
				if (toast == null) {
					toast = Toast.makeText(getContext(), Msg, Toast.LENGTH_LONG);
					toast.show();
				} else {
					toast.cancel();
					toast.show();
				}
				this.setSelection(0, text.length());
				this.setSelected(true);
			}
		}
	}
}
