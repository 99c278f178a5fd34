/*
 * Lets the user narrow questions by chapter, by question type and by keywords, runs one SQL query
 * over the question table, and then pages through the matching question ids. onCreate loads the
 * chapter and type lists, wires the buttons and routes touches on the question view to a gesture
 * detector. runSearch fills resultIds, switches from the search form to the result view and shows
 * the first hit. Next and previous, whether from the buttons, the widget callback or a horizontal
 * fling, move currentIndex around the result array with wraparound and redraw through
 * showQuestionAt. runSearch splices chapterFilter and typeFilter into the SQL exactly as they are.
 */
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

/**
 * Acts as its own gesture listener so that flings on the question view page through results, and
 * as the question widget's callback so the widget can ask for the next or previous question.
 */
public class ActivityTrainSearch extends ActivityBase implements
        GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {
    Button chapterSelectButton;
    Button typeSelectButton;
    EditText questionKeywordInput;
    EditText optionKeywordInput;
    private TextView backTextView;
    private TextView clearTextView;
    private TextView searchTextView;
    private Button homeButton;
    Button noteButton;
    ToggleButton answerToggle;
    TextView titleText;
    TextView prevTextView;
    TextView nextTextView;
    private TextView answerTextView;
    private TextView conditionTextView;
    RelativeLayout searchLayout;
    RelativeLayout resultLayout;
    ZLFWidgetQuestion questionWidget;
    /**
     * Question id on screen, which is always resultIds[currentIndex] once a search has found rows.
     */
    int currentId;
    /**
     * Zero-based position in resultIds; it wraps between 0 and resultCount - 1.
     */
    int currentIndex;
    int resultCount;
    /**
     * Question ids in query order, with length resultCount; stays null until a search returns
     * rows.
     */
    int[] resultIds;
    /**
     * One flag per chapter row loaded in onCreate, in the same order as chapterNames; stays null
     * if the course has no chapters.
     */
    boolean[] chapterChecked;
    boolean[] typeChecked;
    /**
     * Appended inside "IN (...)" without change, so it must already be a comma-separated SQL list;
     * null or empty adds no chapter condition.
     */
    String chapterFilter;
    String typeFilter;
    String[] chapterNames;
    String[] typeNames;
    /**
     * Template whose "s%" placeholder is replaced by the 1-based position each time a question is
     * shown.
     */
    String titleFormat = "";
    /**
     * Receives the events that onTouch forwards and calls back into onFling.
     */
    private GestureDetector gestureDetector = new GestureDetector(this);
    View.OnClickListener backClickListener = new SearchBackListener(
            this);
    View.OnClickListener clearClickListener = new SearchClearFilterListener(
            this);
    View.OnClickListener searchClickListener = new SearchRunListener(this);
    View.OnClickListener prevClickListener = new SearchPrevListener(this);
    View.OnClickListener nextClickListener = new SearchNextListener(this);
    View.OnClickListener answerClickListener = new SearchShowAnswerListener(
            this);
    View.OnClickListener conditionClickListener = new SearchShowConditionListener(
            this);
    CompoundButton.OnCheckedChangeListener favoriteCheckListener = new SearchFavoriteListener(
            this);
    CompoundButton.OnCheckedChangeListener answerCheckListener = new SearchBrowseModeListener(
            this);
    View.OnClickListener noteClickListener = new SearchStaticNoteListener(this);
    View.OnClickListener homeClickListener = new SearchHomeListener(this);
    /**
     * Posts autoNextTask; cancelAutoNext removes any pending post of it.
     */
    Handler handler = new Handler();
    Runnable autoNextTask = new SearchAutoNextRunnable(this);

    /**
     * The dialog ticks a clone, so the caller's array is not changed by the dialog itself. The
     * choice, reset and confirm listeners all share that one copy. The negative button has no
     * listener, so it only dismisses the dialog.
     */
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

    /**
     * Same shape as showChapterDialog, for question types: a cloned selection is shared by the
     * choice, reset and confirm listeners, and the negative button only dismisses.
     */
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
        // Example: keyword "tax rate" with columns a and b gives " AND (a LIKE '%tax%' OR b LIKE
        // '%tax%' ) AND (a LIKE '%rate%' OR b LIKE '%rate%' ) ". Every keyword must match at least
        // one column.
        String where = "";
        // Quotes and semicolons are removed because each keyword is pasted inside a quoted LIKE
        // pattern.
        keyword = keyword.replace("'", "");
        keyword = keyword.replace("\"", "");
        keyword = keyword.replace(";", "");
        // The ideographic space becomes an ASCII space so that it also splits keywords.
        keyword = keyword.replace("\u3000", " ");
        // These replacements shrink runs of spaces before the split; any empty tokens that remain
        // are dropped by the check in the loop.
        keyword = keyword.replace("   ", " ");
        keyword = keyword.replace("  ", " ");
        keyword = keyword.replace("  ", " ");
        keyword = keyword.trim();
        String[] keywords = keyword.split(" ");
        if ((keywords == null) || (keywords.length == 0)) {
            return where;
        }
        StringBuilder clauses = new StringBuilder();
        int length = keywords.length;
        int columnCount = columns.length;
        for (int i = 0; i < length; i++) {
            // Empty tokens add nothing, so blank input yields "" and the caller adds no keyword
            // condition.
            if ((keywords[i] != null) && (keywords[i].length() > 0)
                    && (!keywords[i].equalsIgnoreCase(" "))
                    && (!keywords[i].equalsIgnoreCase(""))) {
                clauses.append(" AND (");
                StringBuilder columnTerms = new StringBuilder();
                for (int n = 0; n < columnCount; n++) {
                    columnTerms.append("OR ");
                    columnTerms.append(columns[n]);
                    columnTerms.append(" LIKE '%");
                    columnTerms.append(keywords[i]);
                    columnTerms.append("%' ");
                }
                // substring(3) drops the leading "OR " of the first column term.
                if (columnTerms.length() > 3) {
                    clauses.append(columnTerms.toString().substring(3));
                    clauses.append(") ");
                }
            }
        }
        where = clauses.toString();
        return where;
    }

    /**
     * Shows the question with the given id.
     *
     * @param questionId id of a question from the search result
     */
    private void showQuestionAt(int questionId) {
        // Loads the row through queryQuestion, hands it to the widget, shows the answer if
        // answerToggle is checked, sets the favorite toggle and refreshes the title.
        ZLFDbInfoQuestion question = queryQuestion(questionId);
        questionWidget.setQuestion(question);
        questionWidget.setDbInfo(dbInfo);
        questionWidget.showQuestion();
        questionWidget.showAnswer(answerToggle.isChecked());
        // Detach the listener so that setChecked does not trigger it
        favoriteButton.setOnCheckedChangeListener(null);
        // Any positive StaticFavorite shows as checked.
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

    /**
     * Wraps from the last hit to the first: with resultCount 3, index 2 becomes 0. Requires
     * resultIds, so it only works after a search has found rows.
     */
    final void nextQuestion() {
        if (currentIndex < (resultCount - 1)) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }
        currentId = resultIds[currentIndex];
        showQuestionAt(currentId);
    }

    /**
     * Builds a single SELECT: a base condition, the optional chapter and type lists, the question
     * keyword groups, the option keyword groups, and a cap of 2000 rows. The cursor and the
     * database are closed on both the hit path and the no-hit path.
     */
    static void runSearch(ActivityTrainSearch search) {
        StringBuilder builder = new StringBuilder();
        // question_id>0 gives a base condition, so every clause added later can begin with AND.
        builder.append("SELECT DISTINCT question_id,guid FROM " + search.dbInfo.TableQuestion + " q WHERE q.question_id>0 ");
        if (search.chapterFilter != null && search.chapterFilter.length() > 0) {
            builder.append(" AND q.chapter_id IN (" + search.chapterFilter + ")");
        }
        if (search.typeFilter != null && search.typeFilter.length() > 0) {
            builder.append(" AND q.question_type IN (" + search.typeFilter + ")");
        }
        // Question keywords search only question_content; an option keyword matches if it appears
        // in any of the six option columns.
        Cursor cursor = search.rawQuery(builder.append(buildLikeClause(search.questionKeywordInput.getText().toString(), "question_content"))
                .append(buildLikeClause(search.optionKeywordInput.getText().toString(), "option_a", "option_b", "option_c",
                        "option_d", "option_e", "option_f")).append(" LIMIT 2000;").toString(), null);
        // With no rows, only a message is shown and the search form stays as it is.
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
            // With 5 hits the format ends in "s%/5", and the first title shows 1/5.
            search.titleFormat = "\u9898\u76ee\u641c\u7d22, s%/" + String.valueOf(search.resultCount);
            search.titleText.setText(search.titleFormat.replace("s%", String.valueOf(search.currentIndex + 1)));
            search.showQuestionAt(search.currentId);
            search.resultLayout.setVisibility(View.VISIBLE);
            search.searchLayout.setVisibility(View.GONE);
            // The answer toggle is hidden but checked, so answers stay visible on every later
            // move.
            search.answerToggle.setVisibility(View.GONE);
            search.noteButton.setVisibility(View.VISIBLE);
            search.answerToggle.setChecked(true);
            search.questionWidget.setStateBrowseMode(true);
            return;
        }
        cursor.close();
        search.database.close();
        search.showMessage("\u6ca1\u6709\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55");
    }

    /**
     * Stops a pending automatic advance; it has no effect if none is posted.
     */
    static void cancelAutoNext(ActivityTrainSearch search) {
        search.handler.removeCallbacks(search.autoNextTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Custom title features must be requested before super.onCreate and setContentView add
        // content.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_train_search);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.mm_titlebar_search);
        resultLayout = (RelativeLayout) findViewById(R.id.viewZLFResult);
        searchLayout = (RelativeLayout) findViewById(R.id.view2ZLFMenu);
        titleText = (TextView) findViewById(R.id.textZLFTitle);
        homeButton = (Button) findViewById(R.id.buttonZLFSearch);
        noteButton = (Button) findViewById(R.id.buttonZLFBrowse);
        answerToggle = (ToggleButton) findViewById(R.id.toggleZLFAnswer);
        homeButton.setOnClickListener(homeClickListener);
        noteButton.setOnClickListener(noteClickListener);
        answerToggle.setOnCheckedChangeListener(answerCheckListener);
        prevTextView = (TextView) findViewById(R.id.textZLFChapter);
        nextTextView = (TextView) findViewById(R.id.textZLFTime);
        answerTextView = (TextView) findViewById(R.id.textZLFType);
        conditionTextView = (TextView) findViewById(R.id.textKeyword);
        favoriteButton = (ToggleButton) findViewById(R.id.toggleZLFFavor);
        prevTextView.setOnClickListener(prevClickListener);
        nextTextView.setOnClickListener(nextClickListener);
        answerTextView.setOnClickListener(answerClickListener);
        conditionTextView.setOnClickListener(conditionClickListener);
        favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
        questionWidget = (ZLFWidgetQuestion) findViewById(R.id.viewZLFQuestion);
        questionWidget.setCallback(this);
        questionWidget.setDbInfo(dbInfo);
        questionWidget.setRatingBarEnable(dbInfo.ModifyLevel);
        chapterSelectButton = (Button) findViewById(R.id.searchChapter);
        typeSelectButton = (Button) findViewById(R.id.searchType);
        questionKeywordInput = (EditText) findViewById(R.id.searchQuestion);
        optionKeywordInput = (EditText) findViewById(R.id.searchOption);
        backTextView = (TextView) findViewById(R.id.valueSearchChapter);
        clearTextView = (TextView) findViewById(R.id.valueSearchType);
        searchTextView = (TextView) findViewById(R.id.valueSearchKeyword);
        // Only chapters of the current course are loaded. Each label is "chapter_id.
        // chapter_name", for example "3. Assets", and index i matches chapterChecked.
        Cursor chapterCursor = rawQuery(
                "SELECT id,guid,course_id,chapter_id,chapter_name FROM chapter WHERE course_id=?;",
                new String[]{String.valueOf(dbInfo.CourseId)});
        int chapterCount = chapterCursor.getCount();
        if (chapterCount > 0) {
            chapterChecked = new boolean[chapterCount];
            chapterNames = new String[chapterCount];
            int i = 0;
            while (chapterCursor.moveToNext()) {
                chapterChecked[i] = false;
                chapterNames[i] = new StringBuilder(String.valueOf(chapterCursor
                        .getString(3))).append(". ")
                        .append(chapterCursor.getString(4)).toString();
                i++;
            }
        }
        chapterCursor.close();
        // The database is closed after each cursor, the same pattern that runSearch follows.
        database.close();

        // Types are not filtered by course. Labels come from type_name at index 2.
        Cursor typeCursor = rawQuery("SELECT id,type_id,type_name FROM type;", null);
        int typeCount = typeCursor.getCount();
        if (typeCount > 0) {
            typeChecked = new boolean[typeCount];
            typeNames = new String[typeCount];
            int i = 0;
            while (typeCursor.moveToNext()) {
                typeChecked[i] = false;
                typeNames[i] = typeCursor.getString(2);
                i++;
            }
        }
        typeCursor.close();
        database.close();
        chapterSelectButton
                .setOnClickListener(new SearchChapterClickListener(this));
        typeSelectButton.setOnClickListener(new SearchTypeClickListener(this));

        backTextView.setOnClickListener(backClickListener);
        clearTextView.setOnClickListener(clearClickListener);
        searchTextView.setOnClickListener(searchClickListener);
        // The answer toggle and the note button stay hidden until a search succeeds.
        titleText.setText("\u8bf7\u8bbe\u7f6e\u641c\u7d22\u6761\u4ef6");
        answerToggle.setVisibility(View.GONE);
        noteButton.setVisibility(View.GONE);
        // Long-clickable views accept the down event, so the move and up events that follow still
        // reach onTouch and the detector can recognise a fling.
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

    /**
     * A mostly horizontal fling moves through results: leftward (velocityX -800, velocityY 200)
     * goes to the next hit, rightward goes to the previous one, and mostly vertical flings are
     * ignored.
     */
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
