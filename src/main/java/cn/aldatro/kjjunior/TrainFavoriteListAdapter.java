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
	private List items;
    private LayoutInflater inflater; 

    public TrainFavoriteListAdapter(ActivityTrainFavorite activity, Context context) {
        this.activity = activity;
        this.context = context;        
    }
    
    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        return paramInt;
    }
    
    public final View getView(int position, View paramView, ViewGroup paramViewGroup) {
        TrainFavoriteListHolder localTrainFavoriteListHolder;
        if (paramView == null) {
        	 paramView = inflater.inflate(R.layout.item_chapater_list, null);
        	 localTrainFavoriteListHolder = new TrainFavoriteListHolder(this, (byte)0);
        	 localTrainFavoriteListHolder.titleView = ((TextView)paramView.findViewById(R.id.itemTitle));
            localTrainFavoriteListHolder.detailView = ((TextView)paramView.findViewById(R.id.itemDetail));
            paramView.setTag(localTrainFavoriteListHolder);
        }
        else {
        	localTrainFavoriteListHolder = (TrainFavoriteListHolder) paramView.getTag();
        }
        TrainFavoriteListItem trainFavoriteListItem = (TrainFavoriteListItem)this.items.get(position);
        if (trainFavoriteListItem != null) {
        	localTrainFavoriteListHolder.titleView.setText(trainFavoriteListItem.title);
        	localTrainFavoriteListHolder.detailView.setText(trainFavoriteListItem.detail);
        	if (trainFavoriteListItem.highlighted)
        		localTrainFavoriteListHolder.detailView.setBackgroundResource(R.drawable.chapter_item_checked);
        	else { 
        		localTrainFavoriteListHolder.detailView.setBackgroundDrawable(null);
        	}
        }
        return paramView;
    }
    
    public final void setList(List paramList) {
        this.items = paramList;
        this.inflater = ((LayoutInflater)this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE));
    }
}
