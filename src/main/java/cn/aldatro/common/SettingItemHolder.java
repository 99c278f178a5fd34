/*
 * Caches the four views of one settings row so SettingAdapter can reuse recycled rows without
 * repeated lookups.
 */
package cn.aldatro.common;

import android.widget.ImageView;
import android.widget.TextView;

//设置列表项的视图缓存
final class SettingItemHolder {
	TextView titleView;
	TextView summaryView;
	ImageView iconView;
	ImageView arrowView;
	final SettingAdapter adapter;
	
	SettingItemHolder(SettingAdapter adapter){
		this.adapter=adapter;
	}
}
