/*
 * Feeds a list of SettingItem objects into a list view, building each row from the
 * item_list_setting layout. setList must be called before the list is shown, because it supplies
 * both the items and the LayoutInflater; without it getCount and getView hit a null field. Rows
 * are recycled through a SettingItemHolder kept in each view's tag.
 */
package cn.aldatro.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldatro.kjjunior.R;

import java.util.List;

public class SettingAdapter extends BaseAdapter {
	private Context context;

	/**
	 * Raw list; getView casts each element to SettingItem.
	 */
	private List items;
	
    private LayoutInflater inflater;      
	
	public SettingAdapter(Context context){
		this.context=context;
	}
	
    /** 
     * 
     * @see android.widget.ListAdapter#getCount() 
     * 
     */
    @Override
    public int getCount() {
        return items.size(); 
        
    }

    /** 
     * 
     * @see android.widget.ListAdapter#getItem(int) 
     * 
     */
    @Override
    public Object getItem(int position) { 
    	return items.get(position);      

    }

    /** 
     * 
     * @see android.widget.ListAdapter#getItemId(int)  
     * 
     */
    @Override
    public long getItemId(int position) { 
    	// The position doubles as the id, so an item's id changes when items before it are added
    	// or removed.
    	return position; 

    }

    /** 
     * 
     * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup) 
     * 
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 视图缓存
        SettingItemHolder holder;  
        // 初始化
        if (convertView == null) {  
            // Views of a new row are looked up once and cached, so a recycled row skips
            // findViewById.
            convertView=inflater.inflate(R.layout.item_list_setting, null);  
            holder = new SettingItemHolder(this);  
            // 标题
            holder.titleView = (TextView) convertView.findViewById(R.id.txtTitle);
            // 详细
            holder.summaryView = (TextView) convertView.findViewById(R.id.txtDetail);
            // 左快
            holder.iconView = (ImageView) convertView.findViewById(R.id.imgIconL);
            // 右快
            holder.arrowView = (ImageView) convertView.findViewById(R.id.imgIconR);
            // 健入
            convertView.setTag(holder);              
        }else{
        	// 从Tag获得
        	holder = (SettingItemHolder) convertView.getTag();  
        }
        // 获取哪个item
        SettingItem item = (SettingItem) items.get(position);
        // 显示
        if (item != null){
        	// 标题
        	holder.titleView.setText(item.Title);
        	// 详细
        	if(item.showDetail){
	        	// Both branches set visibility explicitly because a recycled row keeps whatever
	        	// its previous item left.
	        	holder.summaryView.setText(item.Detail);
	        	holder.summaryView.setVisibility(View.VISIBLE);
        	}else{
        		holder.summaryView.setVisibility(View.GONE);
        	}
        	// 左快
        	if(item.showIconL){
	        	holder.iconView.setImageResource(item.IconL);
	        	holder.iconView.setVisibility(View.VISIBLE);
        	}else{
        		holder.iconView.setVisibility(View.GONE);
        	}
        	if(item.showIconR){
        		holder.arrowView.setImageResource(item.IconR);
        		holder.arrowView.setVisibility(View.VISIBLE);
        	}else{
        		holder.arrowView.setVisibility(View.GONE);
        	}
        }
        // A null element leaves a recycled row showing its earlier content.
        return convertView;  
    }
    
    public void setList(List list) {
    	this.items = list;
		// Fetched here and not in the constructor, so the inflater exists only after the first
		// setList.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
