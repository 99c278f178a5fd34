package cn.aldatro.kjjunior;

final class QuestionListItem
{
    final ActivityTrainChapter activity;
    boolean highlighted;
    int progress;
    String summary;
    String title;

    public QuestionListItem(ActivityTrainChapter activity, String title, String summary, int progress)
    {
        this.activity = activity;
        this.title = title;
        this.summary = summary;
        this.progress = progress;
        this.highlighted = false;
    }
}
