/*
 * Fills a ListView with title/detail rows from TrainFavoriteListItem entries, and gives the detail
 * text of highlighted entries a checked background. setList has to run before the list is
 * displayed, since it installs both the backing list and the LayoutInflater that getView relies
 * on. Each row view is inflated once, then reused through a holder stored as its tag.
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
final class TrainFavoriteListAdapter extends BaseAdapter {
	final ActivityTrainFavorite activity;
	private Context context;
	/**
	 * Every element must be a TrainFavoriteListItem or null, because getView casts each one.
	 */
	private List items;
    private LayoutInflater inflater; 

    public TrainFavoriteListAdapter(ActivityTrainFavorite activity, Context context) {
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
        TrainFavoriteListHolder holder;
        if (convertView == null) {
        	 convertView = inflater.inflate(R.layout.item_chapater_list, null);
        	 holder = new TrainFavoriteListHolder(this);
        	 holder.titleView = ((TextView)convertView.findViewById(R.id.itemTitle));
            holder.detailView = ((TextView)convertView.findViewById(R.id.itemDetail));
            convertView.setTag(holder);
        }
        else {
        	holder = (TrainFavoriteListHolder) convertView.getTag();
        }
        TrainFavoriteListItem trainFavoriteListItem = (TrainFavoriteListItem)this.items.get(position);
        if (trainFavoriteListItem != null) {
        	holder.titleView.setText(trainFavoriteListItem.title);
        	holder.detailView.setText(trainFavoriteListItem.detail);
        	// Recycled rows may carry an earlier highlight, so the else branch clears it. For
        	// example, a row highlighted at position 1 and reused for unhighlighted position 7 has
        	// its background removed.
        	if (trainFavoriteListItem.highlighted)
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
