/*
 * Static helpers: a network check, one-decimal rounding, a right or wrong mark for an image view,
 * and seconds shown as a clock string.
 */
package cn.aldatro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import cn.aldatro.kjjunior.R;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 本类存放一些常用的静态方法
 */
public class ZLFUtils {
	/**
	 * True only when an active network reports both isConnected and the CONNECTED state; a missing
	 * service, no active network or any exception, such as a missing network-state permission,
	 * gives false.
	 */
	public static final boolean IsEnableOfNetWork(Context context){
		try {

			final ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null) {
				return false;
			}
			final NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni == null || !ni.isConnected()
					|| ni.getState() != NetworkInfo.State.CONNECTED) {
				return false;
			}
		} catch (final Exception e) {
			return false;
		}
		return true;
	}
	
	/**
	 * 转换double数据
	 * @param value
	 * @return 
	 */
	public static final double ConvertDoubleFormat(double value) {
		// 固定用小数点，不随系统语言变为逗号
		DecimalFormat decimalFormat = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
		// The pattern keeps one decimal, e.g. 12.34 becomes "12.3" and is parsed back to 12.3.
		return Double.parseDouble(decimalFormat.format(value));
	}

	/**
	 * 设置图片样式
	 * @param imageView
	 * @param flag 
	 */
	public static final void SetImage(ImageView imageView, int flag) {
		// 0 shows the wrong mark and 1 the right mark; every other value clears the image, as
		// resource id 0 means no drawable.
		switch (flag) {
		case 0:
			imageView.setImageResource(R.drawable.sys_uwrong);
			break;
		case 1:
			imageView.setImageResource(R.drawable.sys_uright);
			break;
		case -1:
			imageView.setImageResource(0);
			break;
		default:
			imageView.setImageResource(0);
			break;
		}
	}

	/**
	 * 将时间转换成string输出
	 * @param seconds
	 * @return 
	 */
	public static final String convertIntegerToDateString(int seconds) {
		// The constructor carries overflowing seconds into minutes and hours, so 3725 gives
		// 01:02:05; the pattern drops the date, so a day or more wraps, e.g. 90000 gives 01:00:00.
		Timestamp timestamp = new Timestamp(0, 0, 0, 0, 0, seconds, 0);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
		return simpleDateFormat.format(timestamp);
	}
}
