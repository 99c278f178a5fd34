/*
 * Runs the favorites practice screen. onCreate loads per-chapter favorite statistics for the
 * course into parallel arrays and a list adapter, and selectChapter loads the chosen chapter's
 * favorite question ids. Buttons, flings and the question widget's callbacks move an index through
 * currentQuestionIds with wrap-around. loadQuestion shows the question at that index, syncs the
 * favorite toggle without firing its listener and rewrites the title.
 * TaskRemoveFavoriteAndGetNewQuestion applies update statements in the background and then calls
 * removeCurrentFavorite, which shrinks the chapter's ids and count, drops an emptied chapter from
 * every parallel array and the list, and closes the screen when no chapter remains.
 */
package cn.aldatro.kjjunior;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.widget.ZLFInterfaceQuestion;
import cn.aldatro.widget.ZLFWidgetQuestion;

import java.util.ArrayList;
import java.util.List;

public class ActivityTrainFavorite extends ActivityBase
	implements GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion
{
	

	/**
	 * 显示所有具有收藏的章节列表
	 */
	private ListView favoriteListView;
	/**
	 * 章节列表适配器
	 */
	TrainFavoriteListAdapter favoriteAdapter;
	/**
	 * 显示每个列表项，即章节名
	 */
	List favoriteItems;
	/**
	 * 每个列表项的章节标题
	 */
	String[] chapterTitles;
	/**
	 * 包含了章节ID，统计表中按章顺序记录
	 */
	int[] chapterIds;
	/**
	 * 包含了每个章节的收藏个数，统计表中按章顺序记录
	 */
	int[] favoriteCounts;
	/**
	 * Columns 0 and 1 of each statistics row. Both are kept index-aligned with chapterIds and
	 * trimmed with it in removeCurrentFavorite.
	 */
	int[] chapterRowIds;
	int[] chapterGuids;
	
	/**
	 * 当前选中的章节的收藏题目
	 */
	int[] currentQuestionIds;
	
	/**
	 * 当前章节
	 */
	int currentChapter;
	/**
	 * 当前题目ID
	 */
	int currentQuestionId;
	/**
	 * 当前选中的章节
	 */
	int currentChapterIndex;
	/**
	 * 当前题号
	 */
	int currentQuestionIndex;
	
	/**
	 * 题目布局
	 */
	RelativeLayout questionLayout;
	/**
	 * 收藏章节列表布局
	 */
	RelativeLayout chapterListLayout;
	
	/**
	 * 标题，包括题序和题数
	 */
	TextView titleText;
	
	/**
	 * 上一题按钮
	 */
	TextView previousButton;
	/**
	 * 跳过按钮
	 */
	TextView skipButton;
	/**
	 * 显示答案按钮
	 */
	private TextView answerButton;
	/**
	 * 章节按钮
	 */
	private TextView chapterButton;
	/**
	 * 主页按钮
	 */
	private Button homeButton;
	/**
	 * 显示答案切换按钮
	 */
	ToggleButton showAnswerToggle;
	/**
	 * 笔记按钮
	 */
	Button noteButton;
	
	/**
	 * 显示题目的控件
	 */
	ZLFWidgetQuestion questionView;
	
	
	/**
	 * 标题格式，s%为题序，c%为题数
	 */
	String titleFormat = "";
	/**
	 * 列表项题数格式
	 */
	String countFormat = "";
	
	/**
	 * 定义手势监听器
	 */	
	private GestureDetector gestureDetector=new GestureDetector(this);
	 
	/**
	 * 章节列表项点击事件
	 */
	AdapterView.OnItemClickListener chapterItemClickListener 
		= new TrainFavoriteItemClickListener(this);
	
	/**
	 * 跳转上一题
	 */
	View.OnClickListener previousClickListener
		= new TrainFavoritePrevClickListener(this);
	/**
	 * 跳过按钮点击事件
	 */
	View.OnClickListener skipClickListener
		= new TrainFavoriteSkipClickListener(this);
	/**
	 * 显示答案
	 */
	View.OnClickListener answerClickListener
		= new TrainFavoriteShowAnswerClickListener(this);
	/**
	 * 章节按钮点击事件
	 */
	View.OnClickListener chapterClickListener
		= new TrainFavoriteChapterClickListener(this);
	/**
	 * 收藏复选框改变
	 */
	CompoundButton.OnCheckedChangeListener favoriteCheckListener
		= new TrainFavoriteRemoveCheckedListener(this);
	
	
	/**
	 * 显示隐藏答案
	 */
	CompoundButton.OnCheckedChangeListener showAnswerListener
		= new TrainFavoriteBrowseListener(this);
	
	/**
	 * 笔记按钮点击事件
	 */
	View.OnClickListener noteClickListener
		= new TrainFavoriteNoteClickListener(this);
	/**
	 * 主页按钮点击事件
	 */
	View.OnClickListener homeClickListener
		= new TrainFavoriteHomeClickListener(this);
	
	/**
	 * 选中章节，载入该章节的收藏题目
	 * @param activity 收藏界面
	 * @param index 章节在列表中的位置
	 */
	static void selectChapter(ActivityTrainFavorite activity, int index)
	{
		// Picking the already open chapter skips the query and keeps the current position.
		// currentChapterIndex starts at -1, so the first pick of any chapter queries.
		if(activity.currentChapterIndex != index)
		{
			activity.currentChapterIndex = index;
			activity.currentChapter = activity.chapterIds[index];
			// Bound to the chapter id, not the list position. Column 0 of each row is a favorite
			// question id, and the row count becomes the chapter's favorite count.
			Cursor questions = activity.rawQuery(
					ZLFDbInfoQuestion.getSqlFavoriteQuestionIdList(activity.dbInfo.TableStatics),
					new String[]{String.valueOf(activity.currentChapter)});
			int count = questions.getCount();
			// The array is sized to the row count and element 0 is read below, so this path needs
			// at least one favorite row for the chapter.
			activity.currentQuestionIds = new int[count];
			int i = 0;
			while(questions.moveToNext())
			{
				activity.currentQuestionIds[i] = questions.getInt(0);
				i++;
			}
			questions.close();
			activity.database.close();
			activity.favoriteCounts[activity.currentChapterIndex] = count;
			activity.currentQuestionIndex = 0;
			activity.currentQuestionId = activity.currentQuestionIds[activity.currentQuestionIndex];
		}
		// Placeholders are swapped in with String.replace; for example, chapter 2 at question 1 of
		// 5 gives 收藏练习 - 第2章, 1/5. This method sets only the title; it neither loads a question
		// nor changes layout visibility.
		activity.titleFormat = "收藏练习 - 第" + activity.currentChapter + "章, s%/c%";
		activity.countFormat = "s%";
		activity.titleText.setText(
				activity.titleFormat.replace("s%", String.valueOf(activity.currentQuestionIndex+1))
				.replace("c%", String.valueOf(
						activity.favoriteCounts[activity.currentChapterIndex])));
	}
	
	/**
	 * 取消延时切换下一题
	 */
	static void cancelAutoNext(ActivityTrainFavorite activity)
	{
		// Drops any pending autoNextRunnable; the call does nothing when none is queued.
		activity.handler.removeCallbacks(activity.autoNextRunnable);
	}

	@Override
	protected void onDestroy() {
		// 离开页面时取消等待中的自动跳转
		cancelAutoNext(this);
		// Cancelling first leaves no delayed jump queued on handler after the screen is destroyed.
		super.onDestroy();
	}
	
	/**
	 * 从当前章节移除当前收藏题目
	 */
	static void removeCurrentFavorite(ActivityTrainFavorite activity)
	{
		//从列表移除
		activity.currentQuestionIds = ZLFDbInfoQuestion.removeIntegerItemByIndex(
				activity.currentQuestionIds, activity.currentQuestionIndex);
	    //最后一题时返回第一题
		if(activity.currentQuestionIndex == (activity.favoriteCounts[
           activity.currentChapterIndex]-1))
			activity.currentQuestionIndex = 0;
    	//本章收藏数递减
		activity.favoriteCounts[activity.currentChapterIndex]--;
		// The index stays in place after removal, so it now points at the following question. For
		// example, ids [21,22,23] at index 1 become [21,23] and 23 loads. Removing the last entry
		// wraps the index to 0. The count is decremented before this test.
		if(activity.currentQuestionIds!=null 
				&& activity.favoriteCounts[activity.currentChapterIndex]>0)
		{
			activity.currentQuestionId = activity.currentQuestionIds[activity.currentQuestionIndex];
			// The favorite toggle is disabled while loadQuestion resets it from stored data, then
			// enabled again.
			activity.favoriteButton.setEnabled(false);
			activity.loadQuestion(activity.currentQuestionId);
			activity.favoriteButton.setEnabled(true);
		}
		else
		{
			// The toggle is re-enabled on this path too, because no question load follows.
			activity.favoriteButton.setEnabled(true);
			activity.chapterListLayout.setVisibility(View.VISIBLE);
			activity.questionLayout.setVisibility(View.GONE);
			activity.showAnswerToggle.setVisibility(View.GONE);
			activity.noteButton.setVisibility(View.GONE);
			activity.titleText.setText(
					"我的收藏 - 章节分布");
			// All parallel arrays and favoriteItems lose the same position together, so list rows
			// keep matching array indexes.
			activity.chapterIds = ZLFDbInfoQuestion.removeIntegerItemByIndex(
					activity.chapterIds, activity.currentChapterIndex);
			activity.chapterRowIds = ZLFDbInfoQuestion.removeIntegerItemByIndex(
					activity.chapterRowIds, activity.currentChapterIndex);
			activity.chapterGuids = ZLFDbInfoQuestion.removeIntegerItemByIndex(
					activity.chapterGuids, activity.currentChapterIndex);
			activity.favoriteCounts = ZLFDbInfoQuestion.removeIntegerItemByIndex(
					activity.favoriteCounts, activity.currentChapterIndex);
			activity.chapterTitles = ZLFDbInfoQuestion.removeStringItemByIndex(
					activity.chapterTitles, activity.currentChapterIndex);
			activity.favoriteItems.remove(activity.currentChapterIndex);
			activity.favoriteAdapter.notifyDataSetChanged();
			// -1 makes updateChapterCount skip and forces the next selectChapter call to query.
			activity.currentChapterIndex = -1;
			activity.currentQuestionIndex = 0;
	    	
			// Only the removal of the last chapter closes the screen.
			if(activity.chapterIds==null || activity.chapterIds.length==0)
			{
				activity.showToast("无收藏记录");
				activity.closeScreen();
			}
		}
	}
	
	/**
	 * Required by ZLFInterfaceQuestion. It is left empty, so the widget's request has no effect on
	 * this screen.
	 */
	@Override
	public void execDeleteError()
	{
		
	}

	/**
	 * 手指接触屏幕的时候回调该方法
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		
		return false;
	}


	/**
	 * 当手指沿着屏幕滑动(甩)的时候调用
	 * @param e1 按下的事件
	 * @param e2 移动后的事件
	 * @param velocityX 滑动速度
	 * @param velocityY 滑动速度
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// 等待自动跳转时不响应滑动，与按钮一致
		if (!previousButton.isEnabled())
			return false;
		// A left fling (negative X velocity) advances and a right fling goes back, each only when
		// the horizontal speed exceeds the vertical speed. With zero X velocity nothing happens.
		if(velocityX < 0) // move to left
		{
			//横向速度大于纵向
			if(Math.abs(velocityX) > Math.abs(velocityY))
			{
				//移动到下一题
				nextQuestion();
			}
		}
		else
		{
			//向右滑动且横向速度大于纵向，显示上一题
			if(Math.abs(velocityX) > Math.abs(velocityY))
			{
				//上一题
				showPrevQuestion();
			}
		}
		return false;
	}
	
	/**
	 * 如果手指持续接触屏幕(长按)的时候,回调该方法
	 * @param e 如果手指持续接触屏幕(长按)的事件
	 */
	@Override
	public void onLongPress(MotionEvent e) {
	}

	/**
	 * 手指拖动屏幕的时候会调用
	 * @param e1 触发该滚动的事件
	 * @param e2 当前关联的处理滑动的事件
	 * @param distanceX 横向移动的距离 
	 * @param distanceY 纵向移动的距离 
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	/**
	 * 手指按下且未移动时回调该方法
	 * @param e 手指持续接触屏幕的事件
	 */
	@Override
	public void onShowPress(MotionEvent e) {
	}

	/**
	 * 手指不接触屏幕(手指抬起)的时候回调
	 * @param e 手指抬起时的事件
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * 手指在屏幕上有触屏事件，会调用该方法
	 * @param v 监听的view
	 * @param event 监听的事件
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touches on the question widget and its layout both go to the detector. Returning false
		// leaves normal view handling in place.
		this.gestureDetector.onTouchEvent(event);
		return false;
	}
	
	/**
	 * 答题后跳转到下一题目
	 */
	@Override
	public void showNextQuestion()
	{
		// Auto-advance applies when AutoNext is non-zero and stateSelectCount is 1. A positive
		// AutoNext waits that many seconds (for example, 2 gives 2000 ms), while a negative one
		// stays on the question. Otherwise the next question shows at once.
		if (dbInfo.AutoNext != 0 && questionView.stateSelectCount == 1) {
			if(dbInfo.AutoNext>0)
			{
				//禁用上一题和跳过按钮
				skipButton.setEnabled(false);
				// With the previous button disabled, onFling also ignores swipes while the jump is
				// pending.
				previousButton.setEnabled(false);
				long time=dbInfo.AutoNext*1000;
				if(dbInfo.ShowTip)
					showToast("答对了，"+dbInfo.AutoNext+"秒后跳转下一题");
				//延时后切换题目
				handler.postDelayed(autoNextRunnable, time);
			}
		}
		else
		{
			//直接到下一题
			nextQuestion();
		}
	}
	
	/**
	 * 切换到上一个题目
	 */
	@Override
	public void showPrevQuestion() 
	{
		//上一题
		if(currentQuestionIndex>0)
			currentQuestionIndex--;
		else
			currentQuestionIndex = favoriteCounts[currentChapterIndex]-1;
		// Wraps from the first question to the last; for example, with 5 favorites index 0 becomes
		// 4.
		currentQuestionId = currentQuestionIds[currentQuestionIndex];
		loadQuestion(currentQuestionId);
	}


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to precede setContentView. setFeatureInt then installs the
		// custom title layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_train_favorite);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);
		
		questionLayout = (RelativeLayout)findViewById(R.id.exam_question_layout);
		chapterListLayout = (RelativeLayout)findViewById(R.id.train_list_layout);
		
		titleText = (TextView) findViewById(R.id.custom_title_text);
		
		//标题栏按钮
		homeButton = (Button) findViewById(R.id.custom_title_clear_btn);
		noteButton = (Button) findViewById(R.id.custom_title_remove_error_btn);
		showAnswerToggle = (ToggleButton) findViewById(R.id.custom_title_show_answer_toggle);
		
		homeButton.setOnClickListener(homeClickListener);
		noteButton.setOnClickListener(noteClickListener);
		showAnswerToggle.setOnCheckedChangeListener(showAnswerListener);

		//底部菜单按钮
		previousButton = (TextView) findViewById(R.id.tab_btn_prev);
		skipButton = (TextView) findViewById(R.id.tab_btn_refresh);
		answerButton = (TextView) findViewById(R.id.tab_btn_answer);
		chapterButton = (TextView) findViewById(R.id.tab_btn_next);
		favoriteButton = (ToggleButton) findViewById(R.id.tab_btn_favorite);
		
		
		previousButton.setOnClickListener(previousClickListener);
		skipButton.setOnClickListener(skipClickListener);
		answerButton.setOnClickListener(answerClickListener);
		chapterButton.setOnClickListener(chapterClickListener);
		favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);		
		
		questionView = (ZLFWidgetQuestion) findViewById(R.id.exam_question);

		// Registers this activity as the widget's ZLFInterfaceQuestion, so the widget can call
		// back into showNextQuestion, showPrevQuestion and execDeleteError.
		questionView.setCallback(this);
		questionView.setDbInfo(dbInfo);
		questionView.setRatingBarEnable(dbInfo.ModifyLevel);
		
		favoriteListView = (ListView) findViewById(R.id.train_listview);
		
		//获取所有收藏的章节统计
		Cursor chapters = rawQuery(
				ZLFDbInfoQuestion.getSqlFavoriteStaticList(dbInfo.TableStatics),
				new String[]{String.valueOf(dbInfo.CourseId)});
		
		// Each row describes one chapter. Columns 0 and 1 fill the row and guid arrays, column 2
		// is both the chapter id and the label prefix, column 3 is the chapter name and column 4
		// the favorite count.
		int count = chapters.getCount();
		if(count > 0)
		{
			chapterRowIds = new int[count];
			chapterGuids = new int[count];
			chapterTitles = new String[count];
			chapterIds = new int[count];
			favoriteCounts = new int[count];
			favoriteItems = new ArrayList();
			
			int i = 0;
			while(chapters.moveToNext())
			{
				chapterRowIds[i] = chapters.getInt(0);
				chapterGuids[i] = chapters.getInt(1);
				chapterIds[i] = chapters.getInt(2);
				// For example, chapter 4 named Tax gives the label 4. Tax.
				chapterTitles[i] = chapters.getString(2) + ". " + chapters.getString(3);
				favoriteCounts[i] = chapters.getInt(4);
				favoriteItems.add(new TrainFavoriteListItem(this, chapterTitles[i], 
						String.valueOf(favoriteCounts[i])));
				i++;
			}
			chapters.close();
			database.close();
			// -1 means no chapter is open, so updateChapterCount does nothing yet.
			currentChapterIndex = -1;
			
			favoriteAdapter = new TrainFavoriteListAdapter(this, this);
			favoriteAdapter.setList(favoriteItems);
			favoriteListView.setAdapter(favoriteAdapter);
			//滚动条在最上面
			favoriteListView.setSelection(-1);
			//列表项单选
			favoriteListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
			//绑定列表项点击事件
			favoriteListView.setOnItemClickListener(chapterItemClickListener);
		}
		else
		{
			// With no rows, the arrays and adapter stay unset and the user is told there are no
			// favorites before closeScreen is called.
			chapters.close();
			database.close();
			showToast("无收藏记录");
			closeScreen();
		}
		
		currentChapterIndex = -1;
		
		titleText.setText("我的收藏 - 章节分布");
		
		// The screen opens on the chapter list, so the answer toggle and note button start hidden.
		showAnswerToggle.setVisibility(View.GONE);
		noteButton.setVisibility(View.GONE);
		
		//通过手势监听器进行手势动作监听
		questionView.setOnTouchListener(this);
		// Long-clickable views claim the down event, so the rest of each gesture keeps reaching
		// onTouch.
		questionView.setLongClickable(true);
		
		questionLayout.setOnTouchListener(this);
		questionLayout.setLongClickable(true);
		gestureDetector.setIsLongpressEnabled(true);

        finishSetup();
	}

	
	/**
	 * 自动装载题目, 将题目显示到界面
	 * @param qid 题目ID
	 */
	final void loadQuestion(int qid)
	{
		ZLFDbInfoQuestion question = queryQuestion(qid);
		questionView.setQuestion(question);
		questionView.setDbInfo(dbInfo);
		//导入题目显示
		questionView.showQuestion();
		//显示或隐藏答案
		questionView.showAnswer(showAnswerToggle.isChecked());
		// The listener is removed while the toggle is set from StaticFavorite and reattached
		// after. This keeps showing a question from running favoriteCheckListener as if the user
		// had changed the toggle.
		favoriteButton.setOnCheckedChangeListener(null);
		if (question.StaticFavorite>0) {
			favoriteButton.setChecked(true);
		} else {
			favoriteButton.setChecked(false);
		}	
		favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
		//更改标题
		titleText.setText(
				titleFormat.replace("s%", String.valueOf(currentQuestionIndex+1))
				.replace("c%", String.valueOf(
						favoriteCounts[currentChapterIndex])));
	}

	final void updateChapterCount()
	{
		// Runs only while a chapter is open, writing its current favorite count into the list
		// item; for example, countFormat s% becomes 3.
		if(currentChapterIndex>=0)
		{
			((TrainFavoriteListItem)favoriteItems.get(currentChapterIndex)).detail
				= countFormat.replace("s%", String.valueOf(
							favoriteCounts[currentChapterIndex]));
			favoriteAdapter.notifyDataSetChanged();
		}
	}
	
	final void nextQuestion()
	{
		//切换下一题
		if(currentQuestionIndex<(favoriteCounts[currentChapterIndex]-1))
			currentQuestionIndex++;
		else
			currentQuestionIndex = 0;
		// The index wraps from the last question to the first before the id is looked up; for
		// example, with 3 favorites index 2 becomes 0.
		currentQuestionId = currentQuestionIds[currentQuestionIndex];
		loadQuestion(currentQuestionId);
	}
	
	

	/**
	 * The open chapter's count is written back to its list item before the screen pauses, so the
	 * list reflects removals.
	 */
	@Override
	protected void onPause() {
		//同步每个列表项
		updateChapterCount();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) 
	{
		// Menu and search sync the open chapter's count before navigating and then return false.
		// Every other key, back included, goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			updateChapterCount();
			gotoActivity(this, ActivityMain.class);
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			updateChapterCount();
			gotoActivity(this, ActivityTrainSearch.class);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}
	
	/**
	 * 延时切换下一题
	 */
	Handler handler = new Handler();
	/**
	 * 执行延时显示下一题的操作
	 */
	Runnable autoNextRunnable = new TrainFavoriteAutoNextRunnable(this);


	/**
	 * Applies update statements off the UI thread. Back on the UI thread, it removes the current
	 * favorite from the in-memory lists and re-enables the favorite toggle.
	 */
	static class TaskRemoveFavoriteAndGetNewQuestion 
		extends AsyncTask
	{
		final ActivityTrainFavorite activity;
	
		protected TaskRemoveFavoriteAndGetNewQuestion(
				ActivityTrainFavorite activityTrainFavorite) {
			activity = activityTrainFavorite;
		}

		//在另外一个线程中执行
		@Override
		protected Object doInBackground(Object... params) {
			// The cast requires execute to receive a String[] as its whole argument array.
			String[] sqls = (String[])params;
			activity.runUpdate(sqls);
			return null;
		}

		//执行完前面的线程方法后执行
		@Override
		protected void onPostExecute(Object result)
		{
			super.onPostExecute(result);

			//移除当前收藏题目
			ActivityTrainFavorite.removeCurrentFavorite(activity);
			// removeCurrentFavorite has just run, so the toggle ends up enabled whichever branch
			// it took.
			activity.favoriteButton.setEnabled(true);
		}

	}

}
