/*
 * Runs chapter-by-chapter practice for one course. onCreate reads every chapter row into parallel
 * arrays indexed by list position and shows them in a ListView. selectChapter copies one
 * position's values into the current-question fields. Swipes, the bottom buttons and the question
 * widget callback move questionIndex between firstQuestion and lastQuestion, wrapping at both
 * ends, and redraw through showQuestionAt. An optional auto-next step is posted to a Handler, and
 * prev/next are disabled while it waits. saveProgress writes the current position back to the
 * arrays, the list item and the chapter table on pause and before the menu or search key leaves
 * the screen.
 */
package cn.aldatro.kjjunior;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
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
import cn.aldatro.common.ZLFDialog;
import cn.aldatro.widget.ZLFInterfaceQuestion;
import cn.aldatro.widget.ZLFWidgetQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own gesture listener, touch listener and question-widget callback, so swipes and
 * answer events all arrive here.
 */
public class ActivityTrainChapter extends ActivityBase implements GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {

	RelativeLayout contentLayout, topLayout; // 布局
	ZLFWidgetQuestion questionWidget; // 试题视图
	TextView prevTextView, nextTextView; // 上一题按钮, 下一题按钮
	private TextView answerTextView, showListTextView; // 答题按钮, 章节按钮
	ToggleButton answerToggle; // 查看答案按钮
	private Button homeButton; // 主页按钮
	Button noteButton; // 笔记按钮
	TextView titleView;

	/**************************************** 全局变量 ************************************************/

	// 格式化字符串
	String titleFormat = "";
	/**
	 * Both formats hold an "s%" placeholder that is replaced with the 1-based position inside the
	 * chapter.
	 */
	String subtitleFormat = "";
	// 各个章节的数据
	int[] chapterIds;
	/**
	 * All chapter arrays have one slot per query row, and each index is the chapter's position in
	 * the list.
	 */
	private int[] chapterGroupIds;
	private String[] chapterTitles;
	int[] chapterNumbers;
	/**
	 * questionProgress stores an absolute question index, so the shown number is progress + 1 -
	 * first; with first 120 and progress 122 the summary reads "3/" plus the count.
	 */
	int[] firstQuestions, lastQuestions;
	int[] questionCounts, questionProgress;
	/**
	 * A value above zero means the chapter is marked complete, so advanceQuestion wraps to the
	 * first question instead of asking.
	 */
	int[] trainOver;
	// 当前试题
	int chapterId, chapterNumber, questionIndex, firstQuestion, lastQuestion;
	// 显示章节信息的列表
	private ListView chapterList;
	/**
	 * Holds ChapterListItem objects in the same order as the arrays, so one index addresses both.
	 */
	private List chapterItems;
	private ChapterListAdapter chapterAdapter;
	// 当前章节信息在列表中的位置
	int selectedPosition;
	// 列表中高亮章节的位置==索引
	private int highlightedIndex;

	/**
	 * -1 means no list item is highlighted yet; saveProgress checks this before clearing the old
	 * highlight.
	 */
	public ActivityTrainChapter() {
		highlightedIndex = -1;
	}

	/**************************************** 接口 ************************************************/

	private GestureDetector gestureDetector = new GestureDetector(this);

	AdapterView.OnItemClickListener itemClickListener = new TrainChapterItemClickListener(this);
	View.OnClickListener prevClickListener = new TrainChapterPrevClickListener(this);
	View.OnClickListener nextClickListener = new TrainChapterNextClickListener(this);
	View.OnClickListener answerClickListener = new TrainChapterAnswerClickListener(this);
	View.OnClickListener showListClickListener = new TrainChapterShowListClickListener(this);
	CompoundButton.OnCheckedChangeListener favoriteCheckListener = new TrainChapterFavoriteCheckListener(this);
	CompoundButton.OnCheckedChangeListener answerCheckListener = new TrainChapterBrowseModeCheckListener(this);
	View.OnClickListener noteClickListener = new TrainChapterNoteClickListener(this);
	View.OnClickListener homeClickListener = new TrainChapterHomeClickListener(this);
	Handler handler = new Handler();
	/**
	 * showNextQuestion posts this after the auto-next delay, and cancelAutoNext removes it if it
	 * is still pending.
	 */
	Runnable autoNextRunnable = new TrainChapterAutoNextRunnable(this);

	// 切换到指定章节，并刷新标题
	static void selectChapter(ActivityTrainChapter chapter, int position) {
		// Choosing the position that is already selected keeps the current questionIndex rather
		// than reloading it from questionProgress.
		if (chapter.selectedPosition != position) {
			chapter.selectedPosition = position;
			chapter.chapterNumber = chapter.chapterNumbers[position];
			chapter.questionIndex = chapter.questionProgress[position];
			chapter.firstQuestion = chapter.firstQuestions[position];
			chapter.lastQuestion = chapter.lastQuestions[position];
			chapter.chapterId = chapter.chapterIds[position];
		}
		// With chapter 3, 20 questions, first 120 and index 122, the title becomes "第3章，3/20".
		chapter.titleFormat = "第" + chapter.chapterNumber + "章，s%/" + String.valueOf(chapter.questionCounts[chapter.selectedPosition]);
		chapter.subtitleFormat = "s%/" + String.valueOf(chapter.questionCounts[chapter.selectedPosition]);
		chapter.titleView.setText(chapter.titleFormat.replace("s%", String.valueOf(chapter.questionIndex + 1 - chapter.firstQuestion)));
	}

	// 取消等待中的自动跳转
	static void cancelAutoNext(ActivityTrainChapter chapter) {
		chapter.handler.removeCallbacks(chapter.autoNextRunnable);
	}

	@Override
	protected void onDestroy() {
		// 离开页面时取消等待中的自动跳转
		cancelAutoNext(this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before the content view is set; the
		// custom title layout is applied just after.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_chapter);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
		/************************************* VIEW ************************************/
		contentLayout = this.findViewById(R.id.relative_layout_content_chapter);
		topLayout = this.findViewById(R.id.relative_layout_top_chapter);
		titleView = this.findViewById(R.id.title_text_view);
		homeButton = this.findViewById(R.id.button_mode_prev);
		noteButton = this.findViewById(R.id.button_mode_next);
		answerToggle = this.findViewById(R.id.toggle_button_mode);
		// 设置按钮监听
		homeButton.setOnClickListener(homeClickListener);
		noteButton.setOnClickListener(noteClickListener);
		answerToggle.setOnCheckedChangeListener(answerCheckListener);
		// 文本
		prevTextView = this.findViewById(R.id.text_view_bottom_prev);
		nextTextView = this.findViewById(R.id.text_view_bottom_next);
		answerTextView = this.findViewById(R.id.text_view_bottom_mark);
		showListTextView = this.findViewById(R.id.text_view_bottom_reset);
		favoriteButton = this.findViewById(R.id.checkbox_bottom_favorite);
		// 设置文本监听
		prevTextView.setOnClickListener(prevClickListener);
		nextTextView.setOnClickListener(nextClickListener);
		answerTextView.setOnClickListener(answerClickListener);
		showListTextView.setOnClickListener(showListClickListener);
		favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
		// 题库信息
		questionWidget = this.findViewById(R.id.widget_content_panel);
		questionWidget.setCallback(this);
		questionWidget.setDbInfo(dbInfo);
		questionWidget.setRatingBarEnable(dbInfo.ModifyLevel);
		// 章节列表
		chapterList = this.findViewById(R.id.list_view_content_chapter);
		// Result columns are read as 0 id, 1 group id, 2 number, 3 title, 4 first question, 5 last
		// question, 6 count, 7 progress and 8 completion flag.
		Cursor cursor = rawQuery(ZLFDbInfoQuestion.getSqlChapterQueryList(), new String[]{String.valueOf(dbInfo.CourseId)});
		int i = 0;
		// With no rows, the arrays, item list and adapter stay unset and the list gets no adapter.
		if (cursor.getCount() > 0) {
			chapterIds = new int[cursor.getCount()];
			chapterGroupIds = new int[cursor.getCount()];
			chapterTitles = new String[cursor.getCount()];
			chapterNumbers = new int[cursor.getCount()];
			firstQuestions = new int[cursor.getCount()];
			lastQuestions = new int[cursor.getCount()];
			questionCounts = new int[cursor.getCount()];
			questionProgress = new int[cursor.getCount()];
			trainOver = new int[cursor.getCount()];
			chapterItems = new ArrayList();

			while (cursor.moveToNext()) {
				chapterIds[i] = cursor.getInt(0);
				chapterGroupIds[i] = cursor.getInt(1);
				chapterNumbers[i] = cursor.getInt(2);
				// Column 2 is read as text to build labels such as "3. " followed by the chapter
				// title.
				chapterTitles[i] = cursor.getString(2) + ". " + cursor.getString(3);
				firstQuestions[i] = cursor.getInt(4);
				lastQuestions[i] = cursor.getInt(5);
				questionCounts[i] = cursor.getInt(6);
				questionProgress[i] = cursor.getInt(7);
				trainOver[i] = cursor.getInt(8);
				// The summary shows where practice will resume, using the same progress + 1 -
				// first arithmetic as the title.
				chapterItems.add(new ChapterListItem(this, chapterTitles[i], String.valueOf(questionProgress[i] + 1 - firstQuestions[i]) + "/" + String.valueOf(questionCounts[i]), trainOver[i]));
				i++;
			}
			// Starting at -1 ensures that the first selectChapter call differs from the current
			// position, even for position 0, so the fields get loaded.
			selectedPosition = -1;
			chapterAdapter = new ChapterListAdapter(this, this);
			chapterAdapter.setList(chapterItems);
			chapterList.setAdapter(chapterAdapter);
			chapterList.setSelection(-1);
			chapterList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			chapterList.setOnItemClickListener(itemClickListener);
		}
		cursor.close();
		// Reading ends here; later progress writes are passed as SQL to TaskUpdateTable.
		database.close();
		/************************************* 全局变量初始化 ************************************/
		selectedPosition = -1;
		titleView.setText("章节练习");
		// The answer toggle and note button start hidden on the chapter list view.
		answerToggle.setVisibility(View.GONE);
		noteButton.setVisibility(View.GONE);
		// 试题区域和内容区域响应手势
		questionWidget.setOnTouchListener(this);
		questionWidget.setLongClickable(true);
		contentLayout.setOnTouchListener(this);
		contentLayout.setLongClickable(true);
		gestureDetector.setIsLongpressEnabled(true);

		finishSetup();
	}

	/********************************************** 方法 ******************************************/

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// 等待自动跳转时不响应滑动，与按钮一致
		if (!prevTextView.isEnabled())
			return false;
		// 只有划动方向是left或者right的时候才有效
		if (velocityX < 0) {
			// A negative horizontal velocity is a leftward swipe and goes forward, but only if
			// horizontal speed exceeds vertical speed.
			if (Math.abs(velocityX) > Math.abs(velocityY)) {
				advanceQuestion();
			}
		} else {
			// A zero or positive horizontal velocity goes back, again only for mostly horizontal
			// swipes.
			if (Math.abs(velocityX) > Math.abs(velocityY)) {
				showPrevQuestion();
			}
		}
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Progress is saved before leaving through either key; for these two keys false is
		// returned instead of passing the event to the base class.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			saveProgress();
			gotoActivity(this, ActivityMain.class);
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			saveProgress();
			gotoActivity(this, ActivityTrainSearch.class);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	protected void onPause() {
		// 保存练习进度
		saveProgress();
		super.onPause();
	}

	/**
	 * Loads the question at an absolute index, shows its answer only if the answer toggle is
	 * checked, syncs the favorite box and refreshes the title counter.
	 */
	final void showQuestionAt(int index) {

		ZLFDbInfoQuestion question = queryQuestion(index);
		questionWidget.setQuestion(question);
		questionWidget.setDbInfo(dbInfo);
		questionWidget.showQuestion();
		questionWidget.showAnswer(answerToggle.isChecked());
		// Detaching the listener keeps the programmatic setChecked from being handled as a user
		// toggle of the favorite state.
		favoriteButton.setOnCheckedChangeListener(null);
		if (question.StaticFavorite > 0)
			favoriteButton.setChecked(true);
		else
			favoriteButton.setChecked(false);
		favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
		titleView.setText(titleFormat.replace("s%", String.valueOf(questionIndex + 1 - firstQuestion)));
	}

	final void saveProgress() {
		// Clears the earlier highlight first, so at most one item, the last saved chapter, stays
		// highlighted.
		if (highlightedIndex >= 0)
			((ChapterListItem) chapterItems.get(highlightedIndex)).highlighted = false;
		// Only runs after a chapter has been selected, because selectedPosition indexes the arrays
		// and item list.
		if (selectedPosition >= 0) {
			highlightedIndex = selectedPosition;
			((ChapterListItem) chapterItems.get(selectedPosition)).highlighted = true;
			((ChapterListItem) chapterItems.get(selectedPosition)).trainOver = trainOver[selectedPosition];
			questionProgress[selectedPosition] = questionIndex;
			((ChapterListItem) chapterItems.get(selectedPosition)).summary = subtitleFormat
					.replace("s%", String.valueOf(questionIndex + 1 - firstQuestion));
			chapterAdapter.notifyDataSetChanged();
			String sql = ZLFDbInfoQuestion.getSqlChapterUpdate(dbInfo.TableChapter, chapterId, "question_flag=" + questionIndex, "train_over=" + trainOver[selectedPosition]);
			// The update runs in a background task, since the database opened in onCreate is
			// already closed.
			new TaskUpdateTable(this).execute(new String[]{sql});
		}
	}

	@Override
	public void showNextQuestion() {
		// AutoNext of 0 or anything other than a single selection advances at once; a positive
		// value delays; a negative value with one selection does nothing.
		if (dbInfo.AutoNext != 0 && questionWidget.stateSelectCount == 1) // 如果开启了自动跳转（设置了跳转时间），并且只选了一个选项
		{
			if (dbInfo.AutoNext > 0) {
				nextTextView.setEnabled(false);
				prevTextView.setEnabled(false);
				// AutoNext is in seconds, so a setting of 3 gives a 3000 ms delay.
				long delay = dbInfo.AutoNext * 1000;
				if (dbInfo.ShowTip)
					showToast("答对了，" + String.valueOf(dbInfo.AutoNext) + "秒后跳转下一题");
				handler.postDelayed(autoNextRunnable, delay);
			}
		} else {
			// 否则直接跳转下一题
			advanceQuestion();
		}
	}

	final void advanceQuestion() {
		// Stays within the inclusive range firstQuestion to lastQuestion; reaching the end is
		// decided by the chapter's completion flag.
		if (questionIndex < lastQuestion) {
			questionIndex++;
			showQuestionAt(questionIndex);
		} else {
			if (trainOver[selectedPosition] > 0) {
				// 如果是到达最后一题，且本章节之前已经标记已完成，则从第一题开始刷新
				questionIndex = firstQuestion;
				showQuestionAt(questionIndex);
			} else {
				ZLFDialog dialog = new ZLFDialog(this);
				dialog.setTitle("提示");
				dialog.setMessage("已到最后一题，是否标记为已完成？");
				dialog.setOnCancelListener(null);
				// The dialog leaves the outcome to the restart and mark listeners; there is no
				// cancel listener, so the choice is made through one of the two buttons.
				dialog.setNegativeButton(R.string.text_main_prompt_exit, new TrainChapterRestartListener(this));
				dialog.setPositiveButton(R.string.text_main_prompt_reset, new TrainChapterMarkListener(this));
				dialog.show();
			}
		}
	}

	@Override
	public void showPrevQuestion() {
		// At the first question, going back wraps to the last one, the mirror of the forward wrap.
		if (questionIndex > firstQuestion)
			questionIndex--;
		else {
			questionIndex = lastQuestion;
		}
		// 根据索引值显示试题
		showQuestionAt(questionIndex);
	}

	@Override
	public void execDeleteError() {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false lets the view's own handling still run after the gesture detector sees
		// the event.
		gestureDetector.onTouchEvent(event);
		return false;
	}
}
