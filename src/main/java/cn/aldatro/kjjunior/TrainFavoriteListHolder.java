/*
 * Caches one row's title and detail TextViews, so a recycled row needs no findViewById.
 */
package cn.aldatro.kjjunior;

import android.widget.TextView;

final class TrainFavoriteListHolder
{
  TextView detailView;
  TextView titleView;
  final TrainFavoriteListAdapter adapter;

  TrainFavoriteListHolder(TrainFavoriteListAdapter adapter)
  {
      this.adapter = adapter;
  }
}
