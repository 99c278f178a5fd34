package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.widget.ZLFInterfaceQuestion;
import cn.aldatro.widget.ZLFWidgetQuestion;

public class ActivityTrainSearch extends ActivityBase implements
        GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {
    Button chapterSelectButton;
    Button typeSelectButton;
    EditText questionKeywordInput;
    EditText optionKeywordInput;
    private TextView chapterValueLabel;
    private TextView typeValueLabel;
    private TextView keywordValueLabel;
    private Button searchButton;
    Button browseButton;
    ToggleButton answerToggle;
    TextView titleText;
    TextView chapterLabel;
    TextView chapterFilterLabel;
    private TextView questionTypeLabel;
    private TextView keywordLabel;
    RelativeLayout searchLayout;
    RelativeLayout resultLayout;
    ZLFWidgetQuestion questionWidget;
    int currentId;
    int currentIndex;
    int resultCount;
    int[] resultIds;
    boolean[] chapterChecked;
    boolean[] typeChecked;
    String chapterFilter;
    String typeFilter;
    String[] chapterNames;
    String[] typeNames;
    String titleFormat = "";
    private GestureDetector gestureDetector = new GestureDetector(this);
    View.OnClickListener chapterValueClickListener = new SearchResultToggleListener(
            this);
    View.OnClickListener typeValueClickListener = new SearchClearFilterListener(
            this);
    View.OnClickListener keywordValueClickListener = new SearchRefreshListener(this);
    View.OnClickListener chapterLabelClickListener = new SearchPrevListener(this);
    View.OnClickListener typeLabelClickListener = new SearchStartListener(this);
    View.OnClickListener keywordLabelClickListener = new SearchShowAnswerListener(
            this);
    View.OnClickListener questionTypeClickListener = new SearchResetViewListener(
            this);
    CompoundButton.OnCheckedChangeListener favoriteCheckListener = new SearchFavoriteListener(
            this);
    CompoundButton.OnCheckedChangeListener answerCheckListener = new SearchBrowseModeListener(
            this);
    View.OnClickListener browseClickListener = new SearchStaticNoteListener(this);
    View.OnClickListener searchClickListener = new SearchActionListener(this);
    Handler handler = new Handler();
    Runnable hideTimerTask = new SearchTimeUpRunnable(this, (byte) 0);

    static void showChapterDialog(ActivityTrainSearch search, String[] items, boolean[] checked) {
        AlertDialog.Builder builder = new AlertDialog.Builder(search);
        boolean[] selection = checked.clone();
        builder.setTitle("\u8bf7\u9009\u62e9\u7ae0\u8282");
        builder.setMultiChoiceItems(items, selection, new SearchChapterChoiceListener(search, selection));
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.setNeutralButton("\u4e0d\u9650", new SearchChapterResetListener(search, selection));
        builder.setPositiveButton("\u786e\u5b9a", new SearchChapterConfirmListener(search, selection));
        builder.show();
    }

    static void showTypeDialog(ActivityTrainSearch search, String[] items, boolean[] checked) {
        AlertDialog.Builder builder = new AlertDialog.Builder(search);
        boolean[] selection = checked.clone();
        builder.setTitle("\u8bf7\u9009\u62e9\u9898\u578b");
        builder.setMultiChoiceItems(items, selection, new SearchTypeChoiceListener(search, selection));
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.setNeutralButton("\u4e0d\u9650", new SearchTypeResetListener(search, selection));
        builder.setPositiveButton("\u786e\u5b9a", new SearchTypeConfirmListener(search, selection));
        builder.show();
    }

    /**
     * Builds one " AND (col LIKE ... OR ...)" group per keyword.
     */
    private static String buildLikeClause(String keyword, String... columns) {
        String where = "";
        keyword = keyword.replace("'", "");
        keyword = keyword.replace("\"", "");
        keyword = keyword.replace(";", "");
        keyword = keyword.replace("\u3000", " ");
        keyword = keyword.replace("   ", " ");
        keyword = keyword.replace("  ", " ");
        keyword = keyword.replace("  ", " ");
        keyword = keyword.trim();
        String[] split_keywords = keyword.split(" ");
        if ((split_keywords == null) || (split_keywords.length == 0)) {
            return where;
        }
        StringBuilder cludes = new StringBuilder();
        int length = split_keywords.length;
        int column_length = columns.length;
        for (int i = 0; i < length; i++) {
            if ((split_keywords[i] != null) && (split_keywords[i].length() > 0)
                    && (!split_keywords[i].equalsIgnoreCase(" "))
                    && (!split_keywords[i].equalsIgnoreCase(""))) {
                cludes.append(" AND (");
                StringBuilder _inner = new StringBuilder();
                for (int n = 0; n < column_length; n++) {
                    _inner.append("OR ");
                    _inner.append(columns[n]);
                    _inner.append(" LIKE '%");
                    _inner.append(split_keywords[i]);
                    _inner.append("%' ");
                }
                if (_inner.length() > 3) {
                    cludes.append(_inner.toString().substring(3));
                    cludes.append(") ");
                }
            }
        }
        where = cludes.toString();
        return where;
    }

    /**
     * Shows the question with the given id.
     *
     * @param question_id id of a question from the search result
     */
    private void showQuestionAt(int question_id) {
        ZLFDbInfoQuestion question = queryQuestion(question_id);
        questionWidget.setQuestion(question);
        questionWidget.setDbInfo(dbInfo);
        questionWidget.showQuestion();
        questionWidget.showAnswer(answerToggle.isChecked());
        // Detach the listener so that setChecked does not trigger it
        favoriteButton.setOnCheckedChangeListener(null);
        if (question.StaticFavorite > 0) {
            favoriteButton.setChecked(true);
        } else {
            favoriteButton.setChecked(false);
        }
        favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
        // Position within the result list
        titleText.setText(titleFormat.replace("s%",
                String.valueOf(currentIndex + 1)));
    }

    final void nextQuestion() {
        if (currentIndex < (resultCount - 1)) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }
        currentId = resultIds[currentIndex];
        showQuestionAt(currentId);
    }

    static void runSearch(ActivityTrainSearch search) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT DISTINCT question_id,guid FROM " + search.dbInfo.TableQuestion + " q WHERE q.question_id>0 ");
        if (search.chapterFilter != null && search.chapterFilter.length() > 0) {
            builder.append(" AND q.chapter_id IN (" + search.chapterFilter + ")");
        }
        if (search.typeFilter != null && search.typeFilter.length() > 0) {
            builder.append(" AND q.question_type IN (" + search.typeFilter + ")");
        }
        Cursor cursor = search.rawQuery(builder.append(buildLikeClause(search.questionKeywordInput.getText().toString(), "question_content"))
                .append(buildLikeClause(search.optionKeywordInput.getText().toString(), "option_a", "option_b", "option_c",
                        "option_d", "option_e", "option_f")).append(" LIMIT 2000;").toString(), null);
        if (cursor.getCount() > 0) {
            search.resultCount = cursor.getCount();
            search.resultIds = new int[search.resultCount];
            int i = 0;
            while (cursor.moveToNext()) {
                search.resultIds[i] = cursor.getInt(0);
                i++;
            }
            cursor.close();
            search.database.close();
            search.currentIndex = 0;
            search.currentId = search.resultIds[search.currentIndex];
            search.titleFormat = "\u9898\u76ee\u641c\u7d22, s%/" + String.valueOf(search.resultCount);
            search.titleText.setText(search.titleFormat.replace("s%", String.valueOf(search.currentIndex + 1)));
            search.showQuestionAt(search.currentId);
            search.resultLayout.setVisibility(View.VISIBLE);
            search.searchLayout.setVisibility(View.GONE);
            search.answerToggle.setVisibility(View.GONE);
            search.browseButton.setVisibility(View.VISIBLE);
            search.answerToggle.setChecked(true);
            search.questionWidget.setStateBrowseMode(true);
            return;
        }
        cursor.close();
        search.database.close();
        search.showMessage("\u6ca1\u6709\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55");
    }

    static void cancelHideTimer(ActivityTrainSearch search) {
        search.handler.removeCallbacks(search.hideTimerTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_train_search);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                2130903078);
        resultLayout = (RelativeLayout) findViewById(R.id.viewZLFResult);
        searchLayout = (RelativeLayout) findViewById(R.id.view2ZLFMenu);
        titleText = (TextView) findViewById(R.id.textZLFTitle);
        searchButton = (Button) findViewById(R.id.buttonZLFSearch);
        browseButton = (Button) findViewById(R.id.buttonZLFBrowse);
        answerToggle = (ToggleButton) findViewById(R.id.toggleZLFAnswer);
        searchButton.setOnClickListener(searchClickListener);
        browseButton.setOnClickListener(browseClickListener);
        answerToggle.setOnCheckedChangeListener(answerCheckListener);
        chapterLabel = (TextView) findViewById(R.id.textZLFChapter);
        chapterFilterLabel = (TextView) findViewById(R.id.textZLFTime);
        questionTypeLabel = (TextView) findViewById(R.id.textZLFType);
        keywordLabel = (TextView) findViewById(R.id.textKeyword);
        favoriteButton = (ToggleButton) findViewById(R.id.toggleZLFFavor);
        chapterLabel.setOnClickListener(chapterLabelClickListener);
        chapterFilterLabel.setOnClickListener(typeLabelClickListener);
        questionTypeLabel.setOnClickListener(keywordLabelClickListener);
        keywordLabel.setOnClickListener(questionTypeClickListener);
        favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
        questionWidget = (ZLFWidgetQuestion) findViewById(R.id.viewZLFQuestion);
        questionWidget.setCallback(this);
        questionWidget.setDbInfo(dbInfo);
        questionWidget.setRatingBarEnable(dbInfo.ModifyLevel);
        chapterSelectButton = (Button) findViewById(R.id.searchChapter);
        typeSelectButton = (Button) findViewById(R.id.searchType);
        questionKeywordInput = (EditText) findViewById(R.id.searchQuestion);
        optionKeywordInput = (EditText) findViewById(R.id.searchOption);
        chapterValueLabel = (TextView) findViewById(R.id.valueSearchChapter);
        typeValueLabel = (TextView) findViewById(R.id.valueSearchType);
        keywordValueLabel = (TextView) findViewById(R.id.valueSearchKeyword);
        Cursor cur_chapter = rawQuery(
                "SELECT id,guid,course_id,chapter_id,chapter_name FROM chapter WHERE course_id=?;",
                new String[]{String.valueOf(dbInfo.CourseId)});
        int chapter_count = cur_chapter.getCount();
        if (chapter_count > 0) {
            chapterChecked = new boolean[chapter_count];
            chapterNames = new String[chapter_count];
            int i = 0;
            while (cur_chapter.moveToNext()) {
                chapterChecked[i] = false;
                chapterNames[i] = new StringBuilder(String.valueOf(cur_chapter
                        .getString(3))).append(". ")
                        .append(cur_chapter.getString(4)).toString();
                i++;
            }
        }
        cur_chapter.close();
        database.close();

        Cursor cursor1 = rawQuery("SELECT id,type_id,type_name FROM type;", null);
        int type_count = cursor1.getCount();
        if (type_count > 0) {
            typeChecked = new boolean[type_count];
            typeNames = new String[type_count];
            int i = 0;
            while (cursor1.moveToNext()) {
                typeChecked[i] = false;
                typeNames[i] = cursor1.getString(2);
                i++;
            }
        }
        cursor1.close();
        database.close();
        chapterSelectButton
                .setOnClickListener(new SearchChapterClickListener(this));
        typeSelectButton.setOnClickListener(new SearchTypeClickListener(this));

        chapterValueLabel.setOnClickListener(chapterValueClickListener);
        typeValueLabel.setOnClickListener(typeValueClickListener);
        keywordValueLabel.setOnClickListener(keywordValueClickListener);
        titleText.setText("\u8bf7\u8bbe\u7f6e\u641c\u7d22\u6761\u4ef6");
        answerToggle.setVisibility(View.GONE);
        browseButton.setVisibility(View.GONE);
        questionWidget.setOnTouchListener(this);
        questionWidget.setLongClickable(true);
        resultLayout.setOnTouchListener(this);
        resultLayout.setLongClickable(true);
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
                gotoActivity(this, ActivityMain.class);
                return false;
            case KeyEvent.KEYCODE_SEARCH:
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
    public void execDeleteError() {

    }

    @Override
    public void showNextQuestion() {
        nextQuestion();
    }

    @Override
    public void showPrevQuestion() {
        if (currentIndex > 0) {
            currentIndex--;
        } else {
            currentIndex = (resultCount - 1);
        }
        currentId = resultIds[currentIndex];
        showQuestionAt(currentId);
    }
}
