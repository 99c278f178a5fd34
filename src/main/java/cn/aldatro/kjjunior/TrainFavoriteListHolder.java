package cn.aldatro.kjjunior;

import android.widget.TextView;

final class TrainFavoriteListHolder
{
  TextView detailView;
  TextView titleView;
  final TrainFavoriteListAdapter adapter;

  private TrainFavoriteListHolder(TrainFavoriteListAdapter paramTrainFavoriteListAdapter)
  {
      this.adapter = paramTrainFavoriteListAdapter;
  }
  
  TrainFavoriteListHolder(TrainFavoriteListAdapter paramTrainFavoriteListAdapter, byte paramByte){
      this(paramTrainFavoriteListAdapter);
  }
}
