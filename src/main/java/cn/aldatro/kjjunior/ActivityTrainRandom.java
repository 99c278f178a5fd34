/*
 * Shows questions from the current course one at a time, loading each through queryQuestion with
 * -1 rather than a fixed id, and offers a dialog for jumping to a question number. onCreate wires
 * the buttons and gestures, reads the course's question count for that dialog and shows the first
 * question. Flings and the widget callback showNextQuestion load another question with
 * showQuestion(-1). When auto-next applies, a task is posted on handler and the prev and next
 * views are disabled instead; cancelAutoNext removes that task when the screen is destroyed.
 */
package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.GestureDetector;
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

public class ActivityTrainRandom extends ActivityBase implements GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {
	private RelativeLayout questionLayout;
	private TextView titleView;
	private TextView answerTextView;
	
	TextView prevTextView;
	TextView nextTextView;
	
	private TextView jumpTextView;
	
	private Button noteButton;
	private Button homeButton;
	
	private ToggleButton showAnswerToggle;
	
	ZLFWidgetQuestion questionView;
	
	/**
	 * Upper bound shown in the jump dialog; stays 0 if the course row is not found.
	 */
	int questionTotal;
	/**
	 * Holds the id of the question actually shown, taken from the loaded question rather than from
	 * the request.
	 */
	int currentQuestionId;
	
	private GestureDetector gestureDetector = new GestureDetector(this);
		
	View.OnClickListener prevClickListener = new TrainRandomPrevClickListener(this);
	View.OnClickListener nextClickListener = new TrainRandomNextClickListener(this);
	View.OnClickListener answerClickListener = new TrainRandomShowAnswerClickListener(this);
	View.OnClickListener jumpClickListener = new TrainRandomJumpClickListener(this);
	CompoundButton.OnCheckedChangeListener favoriteChangeListener = new RandomFavoriteListener(this);
	CompoundButton.OnCheckedChangeListener showAnswerChangeListener = new RandomBrowseModeListener(this);
	View.OnClickListener noteClickListener = new RandomStaticNoteListener(this);
	View.OnClickListener homeClickListener = new RandomHomeClickListener(this);
	
	Handler handler = new Handler();
	Runnable autoNextTask = new RandomAutoNextRunnable(this);
	
	/**
	 * Passes -1, the same argument the fling handler and showNextQuestion use.
	 */
	static void showRandomQuestion(ActivityTrainRandom random) {
		random.showQuestion(-1);
	}
	
	final void showQuestion(int questionId) {
		ZLFDbInfoQuestion question = queryQuestion(questionId);
		// Storing question.QuestionId instead of the argument means that after a -1 request the
		// field holds a real id.
		currentQuestionId = question.QuestionId;
		questionView.setQuestion(question);
		questionView.setDbInfo(dbInfo);
		
		questionView.showQuestion();
		questionView.showAnswer(showAnswerToggle.isChecked());
		
        // Detaching the listener keeps setChecked from running favoriteChangeListener as if the
        // user had toggled the favorite.
        favoriteButton.setOnCheckedChangeListener(null);
		if (question.StaticFavorite>0) {
			favoriteButton.setChecked(true);		
		} else {
			favoriteButton.setChecked(false);
		}
        favoriteButton.setOnCheckedChangeListener(favoriteChangeListener);
	}
	
	// asks for a question number between 1 and the course's question count
	static void showJumpDialog(ActivityTrainRandom random) {
		// Example: with 250 questions the title ends in "(1~250)". The EditText is handed to
		// RandomJumpDialogListener, which handles the confirm button.
		AlertDialog.Builder builder = new AlertDialog.Builder(random);
		builder.setTitle("请输入题号：(1~" + String.valueOf(random.questionTotal) + ")");
		EditText numberInput = new EditText(random);
		// Asks for the number keyboard for the number input.
		numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		builder.setView(numberInput);
		builder.setPositiveButton("确定", new RandomJumpDialogListener(random, numberInput));
		builder.setNegativeButton("取消", null);
		builder.show();
	}
	
	static void cancelAutoNext(ActivityTrainRandom random) {
		random.handler.removeCallbacks(random.autoNextTask);
	}

	@Override
	protected void onDestroy() {
		// 离开页面时取消等待中的自动跳转
		cancelAutoNext(this);
		super.onDestroy();
	}
	
	@Override
	public void execDeleteError() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_train_random);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.mm_titlebar_train);
		
		questionLayout = (RelativeLayout)findViewById(R.id.inc_question);
		titleView = (TextView)findViewById(R.id.textCounter);
		noteButton = (Button)findViewById(R.id.buttonLeft);
		homeButton = (Button)findViewById(R.id.button14);
		showAnswerToggle = (ToggleButton)findViewById(R.id.buttonMiddle);
		
		noteButton.setOnClickListener(noteClickListener);
		homeButton.setOnClickListener(homeClickListener);
		showAnswerToggle.setOnCheckedChangeListener(showAnswerChangeListener);
		
		prevTextView = (TextView)findViewById(R.id.textViewHint);
		nextTextView = (TextView)findViewById(R.id.textViewReset);
		answerTextView = (TextView)findViewById(R.id.textViewOption);
		jumpTextView = (TextView)findViewById(R.id.textViewTitle);
		favoriteButton = (ToggleButton)findViewById(R.id.buttonFavorite);
		
		prevTextView.setOnClickListener(prevClickListener);
		nextTextView.setOnClickListener(nextClickListener);
		answerTextView.setOnClickListener(answerClickListener);
		jumpTextView.setOnClickListener(jumpClickListener);
		favoriteButton.setOnCheckedChangeListener(favoriteChangeListener);
		
		questionView = (ZLFWidgetQuestion)findViewById(R.id.questionView1);
		questionView.setCallback(this);
		questionView.setDbInfo(dbInfo);
		questionView.setRatingBarEnable(dbInfo.ModifyLevel);
		
		titleView.setText(R.string.act_name_train_random);
		
		// LIMIT 1 means the loop reads at most one row; with no row, questionTotal stays 0.
		Cursor dbCursor = rawQuery("SELECT course_question_count FROM course WHERE id=? LIMIT 1;", new String[]{String.valueOf(dbInfo.CourseId)});
		while (dbCursor.moveToNext()) {
			questionTotal = dbCursor.getInt(0);
		}
		dbCursor.close();
		database.close();
		
		// Touches on the widget and its layout go to the gesture detector; long-clickable views
		// accept the down event, so later events reach it too.
		questionView.setOnTouchListener(this);
		questionView.setLongClickable(true);
		questionLayout.setOnTouchListener(this);
		questionLayout.setLongClickable(true);
		gestureDetector.setIsLongpressEnabled(true);
		
		// currentQuestionId still holds its default 0 here; showQuestion replaces it with the id
		// of the question it loads.
		showQuestion(currentQuestionId);
		
		finishSetup();
	}
		
	@Override  
    public boolean onDown(MotionEvent event) {
		
        return false;
    }

    @Override  
    public boolean onFling(MotionEvent event1, MotionEvent event2,
            float velocityX, float velocityY) {
        // 等待自动跳转时不响应滑动，与按钮一致
        if (!nextTextView.isEnabled())
        	return false;
        // A mostly horizontal fling in either direction loads another question the same way; a
        // mostly vertical one is ignored.
        if (velocityX < 0) {  
            if (Math.abs(velocityX)>Math.abs(velocityY)) {  
            	showQuestion(-1);
            }
        } else {  
        	if (Math.abs(velocityX)>Math.abs(velocityY)) {
        		showQuestion(-1);
        	}
        }
        return false;
    }
    
    @Override  
    public void onLongPress(MotionEvent event) {
        
    }

    @Override  
    public boolean onScroll(MotionEvent event1, MotionEvent event2,
            float distanceX, float distanceY) {
        return false;  
    }

    @Override  
    public void onShowPress(MotionEvent event) {
        
    }

    @Override  
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
    
	@Override  
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the touched view keep its own handling while the detector still
        // sees the event.
        gestureDetector.onTouchEvent(event);  
        return false;  
    }

	@Override
	public void showNextQuestion() {
		// Unlike the review screen, no answered state is kept. With a negative AutoNext and
		// stateSelectCount 1, nothing happens and the question stays on screen.
		if (dbInfo.AutoNext!=0 && questionView.stateSelectCount==1) {
			if (dbInfo.AutoNext>0) {
				nextTextView.setEnabled(false);
				prevTextView.setEnabled(false);
				// Example: AutoNext 2 gives 2000 ms before autoNextTask runs.
				long delay = dbInfo.AutoNext*1000;
				if (dbInfo.ShowTip) {
					showToast("答对了，"+String.valueOf(dbInfo.AutoNext)+"秒后跳转下一题");
				}
				handler.postDelayed(autoNextTask,delay);
			}
		} else {
			showQuestion(-1);
		}
	}

	@Override
	public void showPrevQuestion() {
		
	}
}
