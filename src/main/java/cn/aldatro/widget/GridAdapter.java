/*
 * Feeds a GridView with cells of an icon and a label taken from GridItem entries; setList supplies
 * the list and the inflater, getView inflates or reuses a cell through a ViewHolder tag, and
 * setTextSize changes the label size used on later binds.
 */
package cn.aldatro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldatro.kjjunior.R;

import java.util.List;

/**
 * GridView中的适配器类
 */
public class GridAdapter extends BaseAdapter {
	private Context context;
	private List items; // GridView的数据列表
	private LayoutInflater inflater;
	private int textSize;

	/**
	 * GridView中的适配器类
	 */
	public GridAdapter(Context context) {
		this.context = context;

		textSize = 16; // 设置默认大小
	}

	/**
	 * 获取列表个数
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * 获取列表中的某个Item
	 */
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * 获取Item的id
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 在此处更改字体的大小等
	 */
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A fresh cell is inflated and its two child views are looked up once and stored in the
		// tag; a recycled cell gets them back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_icon_text, null);

			holder = new ViewHolder();
			// 加载子控件单元
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.item_icon);
			holder.textView = (TextView) convertView
					.findViewById(R.id.item_text);
			// 设置ViewHolder对象为View组件的Tag
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		GridItem item = (GridItem) items.get(position);
		// A null entry skips binding, so a recycled cell keeps what it last showed.
		if (item != null) {
			// 设置单元中每个控件要显示的内容
			holder.imageView.setImageResource(item.getIcon());
			holder.textView.setText(item.getText());
			holder.textView.setTextSize(textSize);
		}
		return convertView;
	}

	/**
	 * 设置GridView数据列表
	 * @param items 
	 */
	public void setList(List items) {
		// setList must run before the grid asks for cells, since getCount, getItem and getView all
		// read the list and the inflater set here.
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * 设置单元文字的大小
	 * @param size 
	 */
	public void setTextSize(int size) {
		this.textSize = size;
	}

	/**
	 * GridViewItem的View对象类，用于优化性能
	 */
	private class ViewHolder {
		ImageView imageView;
		TextView textView;
	}
}
