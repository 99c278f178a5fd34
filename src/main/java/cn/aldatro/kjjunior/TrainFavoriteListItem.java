/*
 * Holds one row's title and detail text. highlighted starts false; when true, the adapter draws a
 * checked background behind the detail.
 */
package cn.aldatro.kjjunior;

final class TrainFavoriteListItem {
	final ActivityTrainFavorite activity;
	String title;
	String detail;
	boolean highlighted;

	public TrainFavoriteListItem(ActivityTrainFavorite activity, String title,
			String detail) {
		this.activity = activity;
		this.title = title;
		this.detail = detail;
		this.highlighted = false;
	}
}
