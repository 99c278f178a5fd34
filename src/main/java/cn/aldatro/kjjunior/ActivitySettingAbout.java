/*
 * Shows the about page under a custom title bar whose button is wired to a back listener.
 */
package cn.aldatro.kjjunior;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * 关于页面。
 */
public class ActivitySettingAbout extends ActivityBase {
	/**
	 * 页面标题文本框。
	 */
	private TextView titleView;
	/**
	 * 页面标题栏上的返回按钮。
	 */
	private Button backButton;

	/**
	 * 事件响应者。
	 */
	View.OnClickListener backClickListener = new AboutBackClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 请求自定义标题栏，须在添加内容前调用
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		// The custom-title feature is requested before super.onCreate and before setContentView,
		// and the title layout is applied only after the content is set.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_setting_about);

		// 自定义标题栏并指定布局文件
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);
		// 设置文本框显示标题
		this.titleView = (TextView) this.findViewById(R.id.titlebar_text_title);
		this.titleView.setText(R.string.setting_about_text);

		// 得到标题栏上的OK按钮对象
		this.backButton = (Button) this.findViewById(R.id.titlebar_btn_ok);
		// 添加监听事件
		this.backButton.setOnClickListener(this.backClickListener);
	}

}
