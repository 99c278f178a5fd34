package cn.aldatro.common;

import android.widget.ImageView;
import android.widget.TextView;

class SettingItemHolder {
	TextView titleView;
	TextView summaryView;
	ImageView iconView;
	ImageView arrowView;
	SettingAdapter adapter;
	
	SettingItemHolder(SettingAdapter adapter){
		this.adapter=adapter;
	}
}
