/*
 * Caches one row's title and detail TextViews, so a reused row skips findViewById.
 */
package cn.aldatro.kjjunior;

import android.widget.TextView;

final class TrainForgetListHolder
{
  TextView detailView;
  TextView titleView;
  final TrainForgetListAdapter adapter;

  TrainForgetListHolder(TrainForgetListAdapter adapter)
  {
      this.adapter = adapter;
  }
}
