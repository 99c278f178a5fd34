/*
 * Lists the course's enabled mock papers from testsystem, opens one from the list into an exam
 * view backed by its papersystem rows, and steps through that paper's questions. openPaper loads
 * the question ids, answers and flags into parallel arrays and picks the start position. An
 * unsubmitted paper runs in exam mode with a countdown; a submitted one runs in browse mode with
 * its score in the title. Previous and next, from labels, the widget callback or flings, first
 * call updatePaperSingle on the widget and then move with wraparound. savePaperProgress runs on
 * pause and before the Menu and Search keys navigate, storing the used and remaining time in
 * testsystem and in the list entry.
 */
package cn.aldatro.kjjunior;

import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.widget.ZLFInterfaceQuestion;
import cn.aldatro.widget.ZLFWidgetExam;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own gesture listener for swipe paging, and as the exam widget's callback for next
 * and previous.
 */
public class ActivityTrainSpecial extends ActivityBase implements GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {
    private Button homeButton;
    Button noteButton;
    private TextView scorePassLabel;
    private TextView scoreTitleLabel;
    private TextView prevLabel;
    TextView submitLabel;
    TextView cardLabel;
    ZLFWidgetExam examWidget;
    SpecialListAdapter paperAdapter;
    SpecialRecord currentPaper;
    CountDownTimer countDownTimer;
    /**
     * SpecialRecord entries in paper_id order, with positions matching the list view rows.
     */
    List paperList;
    /**
     * papersystem row ids; this array and the four after it are parallel, indexed by
     * currentPosition.
     */
    int[] paperQuestionIds;
    int[] questionIds;
    int[] flagValues;
    String[] userAnswers;
    String[] correctAnswers;
    int currentQuestionId;
    /**
     * List position of the paper last opened, or -1 before any paper is opened; openPaper compares
     * against it to skip reloading.
     */
    int currentPaperIndex;
    int currentPosition;
    /**
     * True while an unsubmitted paper is open. It selects the widget's browse mode and what the
     * favorite toggle means.
     */
    boolean inExam = true;
    private GestureDetector gestureDetector = new GestureDetector(this);
    RelativeLayout examLayout;
    RelativeLayout paperListLayout;
    RelativeLayout answerCardLayout;
    TextView titleLabel;
    private TextView nextLabel;
    private ListView paperListView;
    AdapterView.OnItemClickListener paperItemClickListener = new SpecialItemClickListener(this);
    View.OnClickListener scorePassClickListener = new SpecialEmptyScorePassListener(this);
    View.OnClickListener scoreTitleClickListener = new SpecialEmptyScoreTitleListener(this);
    View.OnClickListener answerCardClickListener = new SpecialAnswerCardListener(this);
    View.OnClickListener prevClickListener = new SpecialPrevListener(this);
    View.OnClickListener nextClickListener = new SpecialNextListener(this);
    View.OnClickListener submitClickListener = new SpecialSubmitListener(this);
    CompoundButton.OnCheckedChangeListener favoriteCheckListener = new SpecialFavoriteListener(this);
    View.OnClickListener noteClickListener = new SpecialStaticNoteListener(this);
    View.OnClickListener homeClickListener = new SpecialHomeListener(this);

    /**
     * Opens the paper at the given list position.
     */
    static void openPaper(ActivityTrainSpecial activity, int position) {
        // The arrays are reloaded only when a different paper is chosen. Reopening the same paper
        // keeps its answers and its position.
        activity.currentPaper = (SpecialRecord) activity.paperList.get(position);
        if (activity.currentPaperIndex != position) {
            activity.currentPaperIndex = position;
            Cursor cursor = activity.rawQuery("SELECT id,question_id,question_answer,question_myanswer,paper_flag FROM papersystem WHERE course_id=? AND paper_id=?;",
                    new String[]{String.valueOf(activity.dbInfo.CourseId), String.valueOf(activity.currentPaper.paperId)});
            int count = cursor.getCount();
            activity.questionIds = new int[count];
            activity.paperQuestionIds = new int[count];
            activity.correctAnswers = new String[count];
            activity.userAnswers = new String[count];
            activity.flagValues = new int[count];
            // Start at the first question without an answer
            activity.currentPosition = -1;
            int row = 0;
            while (cursor.moveToNext()) {
                activity.paperQuestionIds[row] = cursor.getInt(0);
                activity.questionIds[row] = cursor.getInt(1);
                activity.correctAnswers[row] = cursor.getString(2);
                activity.userAnswers[row] = cursor.getString(3);
                activity.flagValues[row] = cursor.getInt(4);
                // Picks the first row whose stored answer is null or empty: answers "A", "", "B"
                // start at 1. If every row is answered, position falls back to 0 below.
                if (activity.currentPosition < 0 && (activity.userAnswers[row] == null || activity.userAnswers[row].equalsIgnoreCase(""))) {
                    activity.currentPosition = row;
                }
                row++;
            }
            cursor.close();
            activity.database.close();
            if (activity.currentPosition < 0) {
                activity.currentPosition = 0;
            }
        }
        // submit 0 means the paper is still in progress. The countdown starts from timeLeave in
        // seconds, so 1800 gives 1,800,000 ms.
        if (activity.currentPaper.submit == 0) {
            activity.inExam = true;
            activity.submitLabel.setText("\u4ea4\u5377");
            activity.noteButton.setVisibility(View.GONE);
            if (activity.currentPaper != null) {
                int millis = activity.currentPaper.timeLeave * 1000;
                activity.countDownTimer = new SpecialCountDownTimer(activity, millis);
                activity.countDownTimer.start();
            }
            activity.favoriteButton.setTextOn("\u53d6\u6d88\u6807\u8bb0");
            activity.favoriteButton.setTextOff("\u6807\u8bb0");
        } else {
            // A submitted paper always opens at its first question, with the score added after the
            // activity name in the title.
            activity.currentPosition = 0;
            activity.inExam = false;
            activity.submitLabel.setText("\u6210\u7ee9\u5217\u8868");
            activity.noteButton.setVisibility(View.VISIBLE);
            activity.titleLabel.setText(new StringBuilder(String.valueOf(activity.getResources()
                    .getString(R.string.act_name_train_special)))
                    .append("\u3000\u5f97\u5206\uff1a").append(String.valueOf(activity.currentPaper.score)).toString());
            activity.favoriteButton.setTextOn("\u53d6\u6d88\u6536\u85cf");
            activity.favoriteButton.setTextOff("\u6536\u85cf");
        }
        // This must follow the reload and the position choice, because both can change
        // currentPosition.
        activity.currentQuestionId = activity.questionIds[activity.currentPosition];
        activity.examLayout.setVisibility(View.VISIBLE);
        activity.paperListLayout.setVisibility(View.GONE);
        activity.showCurrentQuestion();
    }

    static void noOp() {}

    /**
     * Stores the used and remaining time of the open paper.
     */
    private void savePaperProgress() {
        // Skips browse mode and the state before any paper is opened, so times are saved only for
        // a paper in progress.
        if ((!inExam) || (currentPaperIndex < 0)) {
            return;
        }
        // Stops the countdown before its times are written.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Rows are matched by paper_id.
        execSql("UPDATE testsystem SET used=?,leave=? WHERE paper_id=?;", new String[]{String.valueOf(currentPaper.timeUsed), String.valueOf(currentPaper.timeLeave), String.valueOf(currentPaper.paperId)});
        // Keep the list entry in step with the stored times
        ((SpecialRecord) paperList.get(currentPaperIndex)).timeUsed = currentPaper.timeUsed;
        ((SpecialRecord) paperList.get(currentPaperIndex)).timeLeave = currentPaper.timeLeave;
        // Lets the list show the new times; the adapter exists here because a paper could only be
        // opened from a non-empty list.
        paperAdapter.notifyDataSetChanged();
    }

    final void showCurrentQuestion() {
        // Loads the question with its papersystem row id, so the widget sees this paper's stored
        // answer. Browse mode is on unless an exam is running.
        ZLFDbInfoQuestion question = loadPaperQuestion(currentQuestionId, paperQuestionIds[currentPosition], "papersystem");
        examWidget.setQuestion(question);
        examWidget.setDbInfo(dbInfo);
        examWidget.setStateBrowseMode(!inExam);
        examWidget.showQuestion();
        // Detach the listener so that setChecked does not trigger it
        favoriteButton.setOnCheckedChangeListener(null);
        if (inExam) {   // exam mode: the toggle shows the mark flag
            if (question.PaperFlag > 0) {
                favoriteButton.setChecked(true);
            } else {
                favoriteButton.setChecked(false);
            }
        } else {   // browse mode: the toggle shows the favorite state
            if (question.StaticFavorite > 0) {
                favoriteButton.setChecked(true);
            } else {
                favoriteButton.setChecked(false);
            }
        }
        favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
    }

    /**
     * After this, savePaperProgress no longer writes times.
     */
    static void stopExamMode(ActivityTrainSpecial activity) {
        activity.inExam = false;
    }

    /** 标题栏按钮：回到主界面（离开时onPause保存用时） */
    void goHome() {
        gotoActivity(this, ActivityMain.class);
    }

    @Override
    public void execDeleteError() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the paper list and sets the layout; no paper is open until an item is clicked.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_train_special);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.mm_titlebar_test);
        examLayout = (RelativeLayout) findViewById(R.id.viewZLFResult);
        paperListLayout = (RelativeLayout) findViewById(R.id.view2ZLFMenu);
        answerCardLayout = (RelativeLayout) findViewById(R.id.view3ZLFMenu);
        titleLabel = (TextView) findViewById(R.id.textZLFTitle);
        homeButton = (Button) findViewById(R.id.buttonZLFSearch);
        noteButton = (Button) findViewById(R.id.buttonZLFBrowse);
        homeButton.setOnClickListener(homeClickListener);
        noteButton.setOnClickListener(noteClickListener);
        prevLabel = (TextView) findViewById(R.id.textZLFChapter);
        nextLabel = (TextView) findViewById(R.id.textZLFTime);
        submitLabel = (TextView) findViewById(R.id.textKeyword);
        favoriteButton = (ToggleButton) findViewById(R.id.toggleZLFFavor);
        cardLabel = (TextView) findViewById(R.id.btnCard);
        cardLabel.setOnClickListener(answerCardClickListener);
        prevLabel.setOnClickListener(prevClickListener);
        nextLabel.setOnClickListener(nextClickListener);
        submitLabel.setOnClickListener(submitClickListener);
        favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
        examWidget = (ZLFWidgetExam) findViewById(R.id.viewZLFQuestion);
        examWidget.tablePaper = "papersystem";
        examWidget.setCallback(this);
        examWidget.setDbInfo(dbInfo);
        examWidget.setRatingBarEnable(dbInfo.ModifyLevel);
        paperListView = (ListView) findViewById(R.id.bottomZLFMenu);
        // Column indexes read below follow this SELECT order, for example 11 for submit.
        Cursor cursor = rawQuery(
                "SELECT id,guid,paper_id,used,leave,score,scoremax,scorepass,qcount,datecreate,datesubmit,`submit` FROM testsystem WHERE `enable`=1 AND course_id=? ORDER BY paper_id ASC;",
                new String[]{String.valueOf(dbInfo.CourseId)});
        paperList = new ArrayList();
        // The adapter and click listener are set only when papers exist; otherwise just a message
        // is shown.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                SpecialRecord record = new SpecialRecord(this);
                record.testId = cursor.getInt(0);
                record.paperId = cursor.getInt(2);
                record.timeUsed = cursor.getInt(3);
                record.timeLeave = cursor.getInt(4);
                record.score = cursor.getDouble(5);
                record.scorePass = cursor.getDouble(7);
                record.qCount = cursor.getInt(8);
                record.dateCreate = cursor.getString(9);
                record.dateSubmit = cursor.getString(10);
                record.submit = cursor.getInt(11);
                paperList.add(record);
            }
            paperAdapter = new SpecialListAdapter(this, this);
            paperAdapter.setList(paperList);
            paperListView.setAdapter(paperAdapter);
            paperListView.setSelection(-1);
            paperListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            paperListView.setOnItemClickListener(paperItemClickListener);
        } else {
            showMessage("\u6682\u65e0\u6a21\u62df\u8bd5\u5377");
        }
        // -1 makes the first openPaper call always load its questions.
        currentPaperIndex = -1;
        cursor.close();
        database.close();
        scorePassLabel = (TextView) findViewById(R.id.textScorePass);
        scoreTitleLabel = (TextView) findViewById(R.id.textScoreTitle);
        scorePassLabel.setOnClickListener(scorePassClickListener);
        scoreTitleLabel.setOnClickListener(scoreTitleClickListener);
        currentPaperIndex = -1;
        titleLabel.setText(R.string.act_name_train_special);
        noteButton.setVisibility(View.GONE);
        examWidget.setOnTouchListener(this);
        examWidget.setLongClickable(true);
        examLayout.setOnTouchListener(this);
        examLayout.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        finishSetup();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        if (velocityX < 0) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                showNextQuestion();
            }
        } else {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                showPrevQuestion();
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                savePaperProgress();
                gotoActivity(this, ActivityMain.class);
                return false;
            case KeyEvent.KEYCODE_SEARCH:
                savePaperProgress();
                gotoActivity(this, ActivityTrainSearch.class);
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    protected void onPause() {
        savePaperProgress();
        super.onPause();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public void showNextQuestion() {
        examWidget.updatePaperSingle();
        if (currentPosition < (currentPaper.qCount - 1)) {
            currentPosition++;
        } else {
            currentPosition = 0;
        }
        currentQuestionId = questionIds[currentPosition];
        showCurrentQuestion();
    }

    @Override
    public void showPrevQuestion() {
        examWidget.updatePaperSingle();
        if (currentPosition > 0) {
            currentPosition--;
        } else {
            currentPosition = (currentPaper.qCount - 1);
        }
        currentQuestionId = questionIds[currentPosition];
        showCurrentQuestion();
    }

}
