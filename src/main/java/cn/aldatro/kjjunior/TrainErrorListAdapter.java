/*
 * Fills a ListView with title/detail rows built from TrainErrorListItem entries, and gives the
 * detail text of highlighted entries a checked background. setList must be called before the list
 * is shown, because it supplies both the backing list and the LayoutInflater that getView uses.
 * Each row view is inflated once and then reused through a holder kept in the view's tag.
 */
package cn.aldatro.kjjunior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

// 列表适配器
final class TrainErrorListAdapter extends BaseAdapter {
	final ActivityTrainError activity;
	private Context context;
	/**
	 * Every element must be a TrainErrorListItem or null, because getView casts each one.
	 */
	private List items;
    private LayoutInflater inflater; 

    public TrainErrorListAdapter(ActivityTrainError activity, Context context) {
        this.activity = activity;
        this.context = context;        
    }
    
    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }
    
    public final View getView(int position, View convertView, ViewGroup parent) {
        TrainErrorListHolder holder;
        if (convertView == null) {
        	 convertView = inflater.inflate(R.layout.item_chapater_list, null);
        	 holder = new TrainErrorListHolder(this);
        	 holder.titleView = ((TextView)convertView.findViewById(R.id.itemTitle));
            holder.detailView = ((TextView)convertView.findViewById(R.id.itemDetail));
            convertView.setTag(holder);
        }
        else {
        	holder = (TrainErrorListHolder) convertView.getTag();
        }
        TrainErrorListItem item = (TrainErrorListItem)this.items.get(position);
        if (item != null) {
        	holder.titleView.setText(item.title);
        	holder.detailView.setText(item.detail);
        	// Recycled rows can keep an old highlight, so the else branch clears it. For example,
        	// a row highlighted at position 2 that is reused for unhighlighted position 9 loses
        	// its background here.
        	if (item.highlighted)
        		holder.detailView.setBackgroundResource(R.drawable.chapter_item_checked);
        	else { 
        		holder.detailView.setBackgroundDrawable(null);
        	}
        }
        return convertView;
    }
    
    public final void setList(List list) {
        this.items = list;
        this.inflater = ((LayoutInflater)this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE));
    }
}
