/*
 * Holds one chapter row's title, summary and trainOver count for ChapterListAdapter; highlighted
 * starts false and picks the checked background once set.
 */
package cn.aldatro.kjjunior;

final class ChapterListItem
{
    final ActivityTrainChapter activity;
    boolean highlighted;
    int trainOver;
    String summary;
    String title;

    public ChapterListItem(ActivityTrainChapter activity, String title, String summary, int trainOver)
    {
        this.activity = activity;
        this.title = title;
        this.summary = summary;
        this.trainOver = trainOver;
        this.highlighted = false;
    }
}
