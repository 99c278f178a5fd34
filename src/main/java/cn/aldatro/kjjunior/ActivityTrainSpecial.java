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

public class ActivityTrainSpecial extends ActivityBase implements GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {
    private Button submitButton;
    Button reviewButton;
    private TextView submitLabel;
    private TextView exitLabel;
    private TextView prevLabel;
    TextView answerLabel;
    TextView scoreText;
    ZLFWidgetExam examWidget;
    SpecialListAdapter paperAdapter;
    SpecialRecord currentPaper;
    CountDownTimer countDownTimer;
    List paperList;
    int[] paperQuestionIds;
    int[] questionIds;
    int[] flagValues;
    String[] userAnswers;
    String[] correctAnswers;
    int currentQuestionId;
    int currentPaperIndex;
    int currentPosition;
    boolean inExam = true;
    private GestureDetector gestureDetector = new GestureDetector(this);
    RelativeLayout examLayout;
    RelativeLayout pageLayout;
    RelativeLayout emptyLayout;
    TextView titleLabel;
    private TextView timeLabel;
    private ListView paperListView;
    AdapterView.OnItemClickListener paperItemClickListener = new SpecialItemClickListener(this);
    View.OnClickListener scoreClickListener = new SpecialBlankClickListener(this);
    View.OnClickListener exitClickListener = new SpecialIdleClickListener(this);
    View.OnClickListener favoriteLabelClickListener = new SpecialAnswerCardListener(this);
    View.OnClickListener timeLabelClickListener = new SpecialPrevListener(this);
    View.OnClickListener answerLabelClickListener = new SpecialNextListener(this);
    View.OnClickListener titleLabelClickListener = new SpecialSubmitListener(this);
    CompoundButton.OnCheckedChangeListener favoriteCheckListener = new SpecialFavoriteListener(this);
    View.OnClickListener submitClickListener = new SpecialStaticNoteListener(this);
    View.OnClickListener backClickListener = new SpecialActionListener(this);

    /**
     * Opens the paper at the given list position.
     */
    static void openPaper(ActivityTrainSpecial special, int position) {
        special.currentPaper = (SpecialRecord) special.paperList.get(position);
        if (special.currentPaperIndex != position) {
            special.currentPaperIndex = position;
            Cursor cursor = special.rawQuery("SELECT id,question_id,question_answer,question_myanswer,paper_flag FROM papersystem WHERE course_id=? AND paper_id=?;",
                    new String[]{String.valueOf(special.dbInfo.CourseId), String.valueOf(special.currentPaper.paperId)});
            int count = cursor.getCount();
            special.questionIds = new int[count];
            special.paperQuestionIds = new int[count];
            special.correctAnswers = new String[count];
            special.userAnswers = new String[count];
            special.flagValues = new int[count];
            // Start at the first question without an answer
            special.currentPosition = -1;
            int row = 0;
            while (cursor.moveToNext()) {
                special.paperQuestionIds[row] = cursor.getInt(0);
                special.questionIds[row] = cursor.getInt(1);
                special.correctAnswers[row] = cursor.getString(2);
                special.userAnswers[row] = cursor.getString(3);
                special.flagValues[row] = cursor.getInt(4);
                if (special.currentPosition < 0 && (special.userAnswers[row] == null || special.userAnswers[row].equalsIgnoreCase(""))) {
                    special.currentPosition = row;
                }
                row++;
            }
            cursor.close();
            special.database.close();
            if (special.currentPosition < 0) {
                special.currentPosition = 0;
            }
        }
        if (special.currentPaper.submit == 0) {
            special.inExam = true;
            special.answerLabel.setText("\u4ea4\u5377");
            special.reviewButton.setVisibility(View.GONE);
            if (special.currentPaper != null) {
                int millis = special.currentPaper.timeLeave * 1000;
                special.countDownTimer = new SpecialCountDownTimer(special, millis);
                special.countDownTimer.start();
            }
            special.favoriteButton.setTextOn("\u53d6\u6d88\u6807\u8bb0");
            special.favoriteButton.setTextOff("\u6807\u8bb0");
        } else {
            special.currentPosition = 0;
            special.inExam = false;
            special.answerLabel.setText("\u6210\u7ee9\u5217\u8868");
            special.reviewButton.setVisibility(View.VISIBLE);
            special.titleLabel.setText(new StringBuilder(String.valueOf(special.getResources()
                    .getString(R.string.act_name_train_special)))
                    .append("\u3000\u5f97\u5206\uff1a").append(String.valueOf(special.currentPaper.score)).toString());
            special.favoriteButton.setTextOn("\u53d6\u6d88\u6536\u85cf");
            special.favoriteButton.setTextOff("\u6536\u85cf");
        }
        special.currentQuestionId = special.questionIds[special.currentPosition];
        special.examLayout.setVisibility(View.VISIBLE);
        special.pageLayout.setVisibility(View.GONE);
        special.showCurrentQuestion();
    }

    static void noOp() {}

    /**
     * Stores the used and remaining time of the open paper.
     */
    private void savePaperProgress() {
        if ((!inExam) || (currentPaperIndex < 0)) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        execSql("UPDATE testsystem SET used=?,leave=? WHERE paper_id=?;", new String[]{String.valueOf(currentPaper.timeUsed), String.valueOf(currentPaper.timeLeave), String.valueOf(currentPaper.paperId)});
        // Keep the list entry in step with the stored times
        ((SpecialRecord) paperList.get(currentPaperIndex)).timeUsed = currentPaper.timeUsed;
        ((SpecialRecord) paperList.get(currentPaperIndex)).timeLeave = currentPaper.timeLeave;
        paperAdapter.notifyDataSetChanged();
    }

    final void showCurrentQuestion() {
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

    static void stopExamMode(ActivityTrainSpecial special) {
        special.inExam = false;
    }

    /** 标题栏按钮：回到主界面（离开时onPause保存用时） */
    void performAction() {
        gotoActivity(this, ActivityMain.class);
    }

    @Override
    public void execDeleteError() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(2130903072);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                2130903080);
        examLayout = (RelativeLayout) findViewById(R.id.viewZLFResult);
        pageLayout = (RelativeLayout) findViewById(R.id.view2ZLFMenu);
        emptyLayout = (RelativeLayout) findViewById(R.id.view3ZLFMenu);
        titleLabel = (TextView) findViewById(R.id.textZLFTitle);
        submitButton = (Button) findViewById(R.id.buttonZLFSearch);
        reviewButton = (Button) findViewById(R.id.buttonZLFBrowse);
        submitButton.setOnClickListener(backClickListener);
        reviewButton.setOnClickListener(submitClickListener);
        prevLabel = (TextView) findViewById(R.id.textZLFChapter);
        timeLabel = (TextView) findViewById(R.id.textZLFTime);
        answerLabel = (TextView) findViewById(R.id.textKeyword);
        favoriteButton = (ToggleButton) findViewById(R.id.toggleZLFFavor);
        scoreText = (TextView) findViewById(2131361884);
        scoreText.setOnClickListener(favoriteLabelClickListener);
        prevLabel.setOnClickListener(timeLabelClickListener);
        timeLabel.setOnClickListener(answerLabelClickListener);
        answerLabel.setOnClickListener(titleLabelClickListener);
        favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
        examWidget = (ZLFWidgetExam) findViewById(R.id.viewZLFQuestion);
        examWidget.tablePaper = "papersystem";
        examWidget.setCallback(this);
        examWidget.setDbInfo(dbInfo);
        examWidget.setRatingBarEnable(dbInfo.ModifyLevel);
        paperListView = (ListView) findViewById(R.id.bottomZLFMenu);
        Cursor c_result = rawQuery(
                "SELECT id,guid,paper_id,used,leave,score,scoremax,scorepass,qcount,datecreate,datesubmit,`submit` FROM testsystem WHERE `enable`=1 AND course_id=? ORDER BY paper_id ASC;",
                new String[]{String.valueOf(dbInfo.CourseId)});
        paperList = new ArrayList();
        if (c_result.getCount() > 0) {
            while (c_result.moveToNext()) {
                SpecialRecord item = new SpecialRecord(this, (byte) 0);
                item.testId = c_result.getInt(0);
                item.paperId = c_result.getInt(2);
                item.timeUsed = c_result.getInt(3);
                item.timeLeave = c_result.getInt(4);
                item.score = c_result.getDouble(5);
                item.scorePass = c_result.getDouble(7);
                item.qCount = c_result.getInt(8);
                item.dateCreate = c_result.getString(9);
                item.dateSubmit = c_result.getString(10);
                item.submit = c_result.getInt(11);
                paperList.add(item);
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
        currentPaperIndex = -1;
        c_result.close();
        database.close();
        submitLabel = (TextView) findViewById(R.id.textScorePass);
        exitLabel = (TextView) findViewById(R.id.textScoreTitle);
        submitLabel.setOnClickListener(scoreClickListener);
        exitLabel.setOnClickListener(exitClickListener);
        currentPaperIndex = -1;
        titleLabel.setText(R.string.act_name_train_special);
        reviewButton.setVisibility(View.GONE);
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
