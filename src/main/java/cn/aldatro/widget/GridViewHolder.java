/*
 * Holds the image and text views of one grid cell, together with the adapter it belongs to.
 */
package cn.aldatro.widget;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 网格单元的视图缓存。
 */
final class GridViewHolder{
	
	final GridAdapter adapter;
	ImageView imageView;
	TextView textView;	

	private GridViewHolder( GridAdapter adapter){
		this.adapter=adapter;
	}
	
}
