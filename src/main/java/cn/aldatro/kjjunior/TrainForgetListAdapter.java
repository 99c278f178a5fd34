/*
 * Fills a ListView with title/detail rows from TrainForgetListItem entries, and gives the detail
 * text of highlighted entries a checked background. setList must be called before the list is
 * shown, because it provides both the backing list and the LayoutInflater used by getView. Row
 * views are inflated once and reused through a holder stored as each view's tag.
 */
package cn.aldatro.kjjunior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

//列表适配器
final class TrainForgetListAdapter extends BaseAdapter {
	final ActivityTrainForget activity;
	private Context context;
	/**
	 * Every element must be a TrainForgetListItem or null, because getView casts each one.
	 */
	private List items;
    private LayoutInflater inflater; 

    public TrainForgetListAdapter(ActivityTrainForget activity, Context context) {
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
        TrainForgetListHolder holder;
        if (convertView == null) {
        	 convertView = inflater.inflate(R.layout.item_chapater_list, null);
        	 holder = new TrainForgetListHolder(this);
        	 holder.titleView = ((TextView)convertView.findViewById(R.id.itemTitle));
            holder.detailView = ((TextView)convertView.findViewById(R.id.itemDetail));
            convertView.setTag(holder);
        }
        else {
        	holder = (TrainForgetListHolder) convertView.getTag();
        }
        TrainForgetListItem trainForgetListItem = (TrainForgetListItem)this.items.get(position);
        if (trainForgetListItem != null) {
        	holder.titleView.setText(trainForgetListItem.title);
        	holder.detailView.setText(trainForgetListItem.detail);
        	// Recycled rows may still show an old highlight, so the else branch clears it. For
        	// example, a row highlighted at position 3 and reused for unhighlighted position 10
        	// gets its background removed.
        	if (trainForgetListItem.highlighted)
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
