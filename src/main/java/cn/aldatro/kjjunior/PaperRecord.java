/*
 * Holds one test paper's data for the result list: scores, question count, timing counters, submit
 * flag, and creation and submission dates.
 */
package cn.aldatro.kjjunior;

final class PaperRecord {

    final ActivityTrainTest activity;
    public String dateSubmit;
    public String dateCreate;
    public int paperId;
    public int qCount;
    public double score;
    public double scorePass;
    /**
     * ResultListAdapter treats any value above 0 as submitted; TestScoreTask sets it to 1.
     */
    public int submit;
    public int testId;
    public int timeLeave;
    /**
     * TestCountDownTimer changes timeUsed and timeLeave by one on each one-second tick.
     */
    public int timeUsed;

    PaperRecord(ActivityTrainTest activity) {
        super();
        this.activity = activity;
    }

}
