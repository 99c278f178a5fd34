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
        	 paramView = inflater.inflate(com.baidu.mobads.standarddemo.R.layout.abc_action_bar_tab, null);
        	 localTrainFavoriteListHolder = new TrainFavoriteListHolder(this, (byte)0);
        	 localTrainFavoriteListHolder.titleView = ((TextView)paramView.findViewById(com.baidu.mobads.standarddemo.R.string.abc_action_bar_up_description));
            localTrainFavoriteListHolder.detailView = ((TextView)paramView.findViewById(android.support.v7.appcompat.R.string.abc_action_menu_overflow_description));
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
        		localTrainFavoriteListHolder.detailView.setBackgroundResource(com.baidu.mobads.standarddemo.R.drawable.icon);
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
