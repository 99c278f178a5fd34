/*
 * Holds one test paper entry for the special-practice list: its ids, creation text, score and pass
 * mark, submit flag, and used and remaining time.
 */
package cn.aldatro.kjjunior;

final class SpecialRecord {
    public String dateCreate;
    public String dateSubmit;
    public int paperId;
    public int qCount;
    public double score;
    public double scorePass;
    public int submit;
    final ActivityTrainSpecial activity;
    public int testId;
    public int timeLeave;
    public int timeUsed;

    SpecialRecord(ActivityTrainSpecial activity) {
        this.activity = activity;
    }
}
