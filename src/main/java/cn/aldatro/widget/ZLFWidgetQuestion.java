/*
 * A compound question card. After inflation it caches its option radios, check boxes, text lines
 * and rating bar; a caller must then supply settings, callback and question before calling
 * showQuestion, because later methods dereference all three. Single-choice questions use the radio
 * group and multi-choice questions the check boxes, and the listener classes write the picked
 * letters into selectedAnswer. doShowAnswerOrShowNextQuestion judges that answer. On the first
 * judgement of a showing it updates statistics and the memory schedule, sends them through the
 * callback, and reveals the answer; a correct answer advances. Browse mode instead marks correct
 * options and keeps the listeners detached.
 */
package cn.aldatro.widget;

import android.content.Context;
import cn.aldatro.kjjunior.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.common.ZLFDbInfoSetting;
import cn.aldatro.common.ZLFUtilsForget;
import cn.aldatro.utils.ZLFUtils;

public class ZLFWidgetQuestion extends LinearLayout {
  /**
   * True until the current showing has been judged once. Statistics are recorded only on that
   * first judgement. It returns to true on a correct answer or a new showQuestion.
   */
  boolean answerPending = true;
  /**
   * When true, options use the browse drawables and the selection listeners stay detached.
   */
  private boolean browseMode = false;
  protected ZLFWidgetCheckBox checkBoxA;
  protected ZLFWidgetCheckBox checkBoxB;
  protected ZLFWidgetCheckBox checkBoxC;
  protected ZLFWidgetCheckBox checkBoxD;
  /**
   * Per-option checked flags, set by showQuestion and by the check-box listener. The listener
   * rebuilds selectedAnswer from them.
   */
  boolean checkedA;
  boolean checkedB;
  boolean checkedC;
  boolean checkedD;

  /**
   * OnCheckedChangeListener.onCheckedChanged 事件。 重复显示时该值被清零。
   */
  public int stateSelectCount = 0;
  /**
   * Gates only the statistics block in doShowAnswerOrShowNextQuestion. The answer is still
   * revealed when this is false.
   */
  private boolean updateEnabled = true;

  protected LinearLayout answerLayout;
  protected ZLFWidgetTextView answerText;
  ZLFDbInfoSetting dbSetting;
  protected ZLFWidgetTextView analysisText;
  protected ZLFWidgetTextView contentText;

  ZLFInterfaceQuestion callback;
  protected ZLFWidgetTextView firstText;
  protected ZLFWidgetTextView forgetText;

  protected ZLFWidgetTextView infoText;

  /**
   * Letters picked for the current showing, such as "AC". It is null until showQuestion sets it to
   * empty, and doShowAnswerOrShowNextQuestion reads it without a null check.
   */
  String selectedAnswer;
  protected ZLFWidgetTextView staticText;
  protected RatingBar ratingBar;
  /**
   * The three listeners hold this view and write straight into its package-private fields.
   */
  RatingBar.OnRatingBarChangeListener ratingListener = new QuestionRatingListener(this);
  RadioGroup.OnCheckedChangeListener radioListener = new QuestionRadioListener(this);
  CompoundButton.OnCheckedChangeListener checkListener = new QuestionCheckListener(this);
  protected ImageView hintImage;
  protected ImageView questionImage;
  ZLFDbInfoQuestion question;
  protected ZLFWidgetTextView myNoteText;
  protected ZLFWidgetRadioButton radioA;
  protected ZLFWidgetRadioButton radioB;
  protected ZLFWidgetRadioButton radioC;
  protected ZLFWidgetRadioButton radioD;
  protected RadioGroup radioGroup;

  public ZLFWidgetQuestion(Context context) {
    super(context);
  }

  public ZLFWidgetQuestion(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Unchecks every option widget and resets the flags. showQuestion detaches the listeners before
   * calling this, so these unchecks do not reach them.
   */
  private void clearOptions() {
    checkBoxA.setChecked(false);
    checkBoxB.setChecked(false);
    checkBoxC.setChecked(false);
    checkBoxD.setChecked(false);
    radioGroup.clearCheck();
    radioA.setChecked(false);
    radioB.setChecked(false);
    radioC.setChecked(false);
    radioD.setChecked(false);
    // The flags are reset directly because, with the listeners detached, no callback would clear
    // them.
    checkedA = checkedB = checkedC = checkedD = false;
  }

  /**
   * Enabling attaches only the listener set for the question type: the radio group for single
   * choice, the check boxes otherwise. Disabling removes both sets. Enabling needs question to be
   * set, since it reads SingleChoice.
   */
  private void setListenersEnabled(boolean enabled) {
    if (enabled == false) {
      radioGroup.setOnCheckedChangeListener(null);
      checkBoxA.setOnCheckedChangeListener(null);
      checkBoxB.setOnCheckedChangeListener(null);
      checkBoxC.setOnCheckedChangeListener(null);
      checkBoxD.setOnCheckedChangeListener(null);
    } else if (question.SingleChoice) {
      radioGroup.setOnCheckedChangeListener(radioListener);
    } else {
      checkBoxA.setOnCheckedChangeListener(checkListener);
      checkBoxB.setOnCheckedChangeListener(checkListener);
      checkBoxC.setOnCheckedChangeListener(checkListener);
      checkBoxD.setOnCheckedChangeListener(checkListener);
    }
  }

  /**
   * Styles only the widget family for the question type. Each widget picks its drawable from its
   * own Correct flag.
   */
  private void applyBrowseStyle() {
    if (question.SingleChoice) {
      radioA.setStyleWithBrowse();
      radioB.setStyleWithBrowse();
      radioC.setStyleWithBrowse();
      radioD.setStyleWithBrowse();
    } else {
      checkBoxA.setStyleWithBrowse();
      checkBoxB.setStyleWithBrowse();
      checkBoxC.setStyleWithBrowse();
      checkBoxD.setStyleWithBrowse();
    }
  }

  /**
   * Browse mode takes precedence and keeps the browse drawables whatever showAnswer says.
   * Otherwise false restores the plain drawables and true marks right and wrong.
   */
  private void applyCorrectStyle(boolean showAnswer) {
    if (browseMode) {
      applyBrowseStyle();
    } else if (question.SingleChoice) {
      radioA.setStyleWithCorrect(showAnswer);
      radioB.setStyleWithCorrect(showAnswer);
      radioC.setStyleWithCorrect(showAnswer);
      radioD.setStyleWithCorrect(showAnswer);
    } else {
      checkBoxA.setStyleWithCorrect(showAnswer);
      checkBoxB.setStyleWithCorrect(showAnswer);
      checkBoxC.setStyleWithCorrect(showAnswer);
      checkBoxD.setStyleWithCorrect(showAnswer);
    }
  }

  public void doShowAnswerOrShowNextQuestion() {
    // Counts judgements since the last showQuestion, which resets it to 0.
    stateSelectCount++;
    // The comparison is whole-string and case-insensitive. A multi-choice answer matches only if
    // it has the same letters in the same order; the check-box listener always builds them in
    // A-to-D order. "ac" matches "AC", but "A" does not.
    boolean rightAnswer = selectedAnswer.equalsIgnoreCase(question.QuestionAnswer);
    boolean hasAnswer = (selectedAnswer.length() > 0);

    // Only the first judgement of a showing records statistics and reveals the answer. Later calls
    // only look for a correct answer.
    if (answerPending) {

      answerPending = false;

      // An empty answer, or a showing with updates disabled, skips the statistics but still
      // reveals the answer below.
      if (hasAnswer && updateEnabled) {
        question.StaticTotal++;
        question.StaticRight += (rightAnswer ? 1 : 0);
        question.StaticWrong += (rightAnswer ? 0 : 1);
        // Uses the updated counts. With 3 right out of 4 total, 300 / 4.0 gives 75.0 before
        // ZLFUtils.ConvertDoubleFormat.
        question.StaticPercent = ZLFUtils.ConvertDoubleFormat(100 * question.StaticRight / (double) question.StaticTotal);

        // A negative value means no first answer is recorded yet (-1 is shown as not yet
        // answered). The first answer and whether it was right are therefore captured once.
        if (question.StaticFirstRightOrWrong < 0) {
          question.StaticFirstAnswer = selectedAnswer;
          question.StaticFirstRightOrWrong = rightAnswer ? 1 : 0;
        }

        // A right answer counts the remaining required right answers down by one, and a wrong one
        // resets it to the setting's NeedOk. With NeedOk 3, a wrong answer sets 3 and two right
        // answers then leave 1.
        question.StaticNeedOk = (rightAnswer) ? question.StaticNeedOk - 1 : dbSetting.NeedOk;
        // Clamped so that further right answers stop at 0, the value that triggers execDeleteError
        // below.
        if (question.StaticNeedOk < 0)
          question.StaticNeedOk = 0;

        // 如果当前不记忆或记忆时间已过则进入下一个计划
        if (question.StaticForgetStep == 0 || question.StaticForgetStep < 10
            && ZLFUtilsForget.nowIsAfter(question.StaticForgetNextTime)) {
          // && binds tighter than ||, so step 0 always advances. Steps 1 to 9 advance only once
          // StaticForgetNextTime has passed, and step 10 stays put. The new next time comes from
          // the new step and the old next time.
          question.StaticForgetStep++;
          question.StaticForgetNextTime = ZLFUtilsForget.getForgetNextStepTime(question.StaticForgetStep,
              question.StaticForgetNextTime);
        }

        // up statics
        String sql = "UPDATE " + dbSetting.TableStatics + " SET sync=1";
        // total is incremented in SQL, while the other columns take the in-memory values just
        // computed. first_answer and forget_next are written as quoted text.
        sql += ",total=total+1,right=" + question.StaticRight;
        sql += ",wrong=" + question.StaticWrong;
        sql += ",percent=" + question.StaticPercent;
        sql += ",first_answer='" + question.StaticFirstAnswer + "'";
        sql += ",first_ok=" + question.StaticFirstRightOrWrong;
        sql += ",needok=" + question.StaticNeedOk;
        sql += ",forget_step=" + question.StaticForgetStep;
        sql += ",forget_next='" + question.StaticForgetNextTime + "'";
        sql += " WHERE question_id=" + question.QuestionId;
        // The statement is run by the callback, so setCallback must have been called before any
        // answer is judged.
        callback.execUpdateStatic(sql);

      }
      // 显示答案
      showAnswer(true);
    }

    // A correct answer on any judgement moves on. The callback shows the next question,
    // answerPending is rearmed, and the option styles return to plain.
    if (rightAnswer) {
      // execDeleteError is called only when StaticNeedOk is 0. A showing that leaves it above 0
      // goes straight to the next question.
      if (question.StaticNeedOk == 0)
        callback.execDeleteError();

      callback.showNextQuestion();
      answerPending = true;
      applyCorrectStyle(false);
    }
  }

  public ZLFDbInfoQuestion getQuestion() {
    return question;
  }

  /**
   * Stores "" in place of a null note on the question itself, so callers never receive null.
   */
  public String getStaticNoteMy() {
    if (question.StaticNoteMy == null)
      question.StaticNoteMy = "";
    return question.StaticNoteMy;
  }

  /**
   * Inflates the layout into this view and caches every child. Every other method uses these
   * fields without null checks, so this must have run first.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    LayoutInflater inflater = LayoutInflater.from(getContext());
    // attachToRoot=true places the inflated children directly under this LinearLayout.
    inflater.inflate(R.layout.zlf_widget_question, this, true);

    checkBoxA = (ZLFWidgetCheckBox) findViewById(R.id.question_check_a);
    checkBoxB = (ZLFWidgetCheckBox) findViewById(R.id.question_check_b);
    checkBoxC = (ZLFWidgetCheckBox) findViewById(R.id.question_check_c);
    checkBoxD = (ZLFWidgetCheckBox) findViewById(R.id.question_check_d);

    radioA = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_a);
    radioB = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_b);
    radioC = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_c);
    radioD = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_d);
    radioGroup = (RadioGroup) findViewById(R.id.question_radiogroup);

    infoText = (ZLFWidgetTextView) findViewById(R.id.question_info);
    contentText = (ZLFWidgetTextView) findViewById(R.id.question_content);
    answerText = (ZLFWidgetTextView) findViewById(R.id.question_answer);
    analysisText = (ZLFWidgetTextView) findViewById(R.id.question_analysis);
    myNoteText = (ZLFWidgetTextView) findViewById(R.id.question_note_my);
    firstText = (ZLFWidgetTextView) findViewById(R.id.question_first);
    forgetText = (ZLFWidgetTextView) findViewById(R.id.question_forget);
    staticText = (ZLFWidgetTextView) findViewById(R.id.question_static);

    questionImage = (ImageView) findViewById(R.id.question_picture);
    hintImage = (ImageView) findViewById(R.id.question_hint);
    answerLayout = (LinearLayout) findViewById(R.id.question_answer_layout);

    ratingBar = (RatingBar) findViewById(R.id.question_rating_bar);
    // Attached once here. showQuestion detaches it briefly while loading the stored level.
    ratingBar.setOnRatingBarChangeListener(ratingListener);
  }

  public void setCallback(ZLFInterfaceQuestion call) {
    callback = call;
  }

  public void setDbInfo(ZLFDbInfoSetting dbInfo) {
    this.dbSetting = dbInfo;
  }

  /**
   * Enables or disables both widget families regardless of question type. The radio group itself
   * is left as it is.
   */
  public void setOptionEnable(boolean enabled) {
    checkBoxA.setEnabled(enabled);
    checkBoxB.setEnabled(enabled);
    checkBoxC.setEnabled(enabled);
    checkBoxD.setEnabled(enabled);

    radioA.setEnabled(enabled);
    radioB.setEnabled(enabled);
    radioC.setEnabled(enabled);
    radioD.setEnabled(enabled);
  }

  public void setQuestion(ZLFDbInfoQuestion question) {
    this.question = question;
  }

  /**
   * The rating listener stays attached here, unlike in showQuestion. setRating therefore reaches
   * QuestionRatingListener, and with ModifyLevel on the level is also written to the database.
   */
  public void setQuestionLevel(int level) {
    question.QuestionLevel = level;
    ratingBar.setRating(level);
  }

  public void setRatingBarEnable(boolean enabled) {
    ratingBar.setEnabled(enabled);
  }

  /**
   * 设置浏览模式：true 浏览（标出正确答案，不响应选择），false 答题判对。
   */
  public void setStateBrowseMode(boolean mode) {
    browseMode = mode; // 保存状态

    // Entering browse mode marks right and wrong options. Leaving it clears the picks and restores
    // the plain drawables.
    if (browseMode) {
      applyBrowseStyle();
    } else {
      clearOptions();
      applyCorrectStyle(false);
    }
    // Listeners are attached only outside browse mode, so browsing ignores taps. question must
    // already be set, since both branches read SingleChoice.
    setListenersEnabled(browseMode == false);
  }

  /**
   * 设置状态：true 允许更新，false 不允许更新。 即“重复显示”时，不会再次更新统计数据。
   */
  public void setStateUpdateEnable(boolean enabled) {
    updateEnabled = enabled;
  }

  /**
   * A null or empty note is stored as "" and hides the note line. Otherwise the note is shown with
   * its label.
   */
  public void setStaticNoteMy(String note) {
    question.StaticNoteMy = note;
    if (question.StaticNoteMy == null || question.StaticNoteMy.length() == 0) {
      question.StaticNoteMy = "";
      myNoteText.setVisibility(View.GONE);
    } else {
      myNoteText.setText("笔记：" + question.StaticNoteMy);
      myNoteText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * show=true marks the options and opens the answer panel, with the first-try, memory and
   * statistics lines each gated by its own setting. show=false restores plain styles and hides the
   * panel.
   */
  public void showAnswer(boolean show) {
    if (show) {
      applyCorrectStyle(true);

      answerLayout.setVisibility(View.VISIBLE);

      if (dbSetting.ShowFirst) {
        firstText.setVisibility(View.VISIBLE);
        // 1 means right the first time, 0 means wrong (the first answer is shown), and -1 means
        // not yet answered. Any other value leaves the previous text in place.
        if (question.StaticFirstRightOrWrong == 1)
          firstText.setText("首次：答对了");
        else if (question.StaticFirstRightOrWrong == -1)
          firstText.setText("首次：未做过");
        else if (question.StaticFirstRightOrWrong == 0)
          firstText.setText("首次：错选了" + question.StaticFirstAnswer);
      } else
        firstText.setVisibility(View.GONE);

      if (dbSetting.ShowForget) {
        forgetText.setVisibility(View.VISIBLE);
        // Step 0 sets empty text, which ZLFWidgetTextView turns into a hidden line. Step 10 shows
        // the final message. Steps 1 to 9 index the string array at step minus one, so step 3
        // reads element 2, followed by the next review time.
        if (question.StaticForgetStep == 0)
          forgetText.setText("");
        else if (question.StaticForgetStep == 10)
          forgetText.setText("记忆：倒背如流！淡定！^_^");
        else
          forgetText.setText("记忆：" + getResources().getStringArray(R.array.list_detail_forget)[question.StaticForgetStep - 1] + " " + "→"
              + " " + question.StaticForgetNextTime);
      } else
        forgetText.setVisibility(View.GONE);

      if (dbSetting.ShowStatic) {
        staticText.setVisibility(View.VISIBLE);
        // With no recorded attempts the line gets empty text, which hides it.
        if (question.StaticTotal > 0)
          staticText.setText("统计：对" + question.StaticRight + "次,错" + question.StaticWrong + "次,答对率"
              + question.StaticPercent + "%");
        else
          staticText.setText("");
      } else
        staticText.setVisibility(View.GONE);
    } else {
      applyCorrectStyle(false);

      // 隐藏布局
      answerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Resets the per-showing state and refills every widget from question. Listeners stay detached
   * during the refill, so programmatic checks and clears are not taken as answers. They are
   * reattached at the end unless browsing.
   */
  public void showQuestion() {
    // 复位
    stateSelectCount = 0;
    selectedAnswer = "";
    answerPending = true;
    setListenersEnabled(false);

    // 设置内容
    clearOptions();
    String correctAnswer = question.QuestionAnswer;
    // myAnswer is the selectedAnswer just cleared above, so every checked flag below comes out
    // false and no option is pre-selected.
    String myAnswer = selectedAnswer;
    int optionCount = question.OptionCount;
    if (question.SingleChoice) {
      checkBoxA.setVisibility(View.GONE);
      checkBoxB.setVisibility(View.GONE);
      checkBoxC.setVisibility(View.GONE);
      checkBoxD.setVisibility(View.GONE);

      radioA.setVisibility(View.VISIBLE);
      radioB.setVisibility(View.VISIBLE);

      radioA.setText(question.OptionA);
      radioB.setText(question.OptionB);
      // Each widget's Correct flag is set from whether the stored answer contains its letter. The
      // styling methods read it later.
      radioA.Correct = correctAnswer.contains("A");
      radioB.Correct = correctAnswer.contains("B");
      checkedA = myAnswer.contains("A");
      checkedB = myAnswer.contains("B");

      if (checkedA)
        radioA.toggle();
      if (checkedB)
        radioB.toggle();

      // optionCount decides the radios C and D. 4 fills and shows both, and 3 shows C and hides D.
      // 2 relabels A and B as a true/false pair and hides C and D. Any other count leaves C and D
      // as they were.
      switch (optionCount) {
      case 4:
        radioC.setText(question.OptionC);
        radioD.setText(question.OptionD);
        radioC.Correct = correctAnswer.contains("C");
        radioD.Correct = correctAnswer.contains("D");
        checkedC = myAnswer.contains("C");
        checkedD = myAnswer.contains("D");

        if (checkedC)
          radioC.toggle();
        if (checkedD)
          radioD.toggle();

        radioC.setVisibility(View.VISIBLE);
        radioD.setVisibility(View.VISIBLE);

        break;

      case 3:
        radioC.setText(question.OptionC);
        radioC.Correct = correctAnswer.contains("C");
        checkedC = myAnswer.contains("C");

        if (checkedC)
          radioC.toggle();

        radioC.setVisibility(View.VISIBLE);
        radioD.setVisibility(View.GONE);

        break;
      case 2:
        radioA.setText("A. 正确");
        radioB.setText("B. 错误");
        radioC.setVisibility(View.GONE);
        radioD.setVisibility(View.GONE);
        break;
      default:
        break;
      }
    } else {
      // Check boxes A to C are always shown. optionCount only decides D: 4 fills and shows it, 3
      // hides it, and other values leave it unchanged.
      checkBoxA.setVisibility(View.VISIBLE);
      checkBoxB.setVisibility(View.VISIBLE);
      checkBoxC.setVisibility(View.VISIBLE);
      checkBoxA.setText(question.OptionA);
      checkBoxB.setText(question.OptionB);
      checkBoxC.setText(question.OptionC);
      checkBoxA.Correct = correctAnswer.contains("A");
      checkBoxB.Correct = correctAnswer.contains("B");
      checkBoxC.Correct = correctAnswer.contains("C");
      checkedA = myAnswer.contains("A");
      checkedB = myAnswer.contains("B");
      checkedC = myAnswer.contains("C");
      checkBoxA.setChecked(myAnswer.contains("A"));
      checkBoxB.setChecked(myAnswer.contains("B"));
      checkBoxC.setChecked(myAnswer.contains("C"));

      switch (optionCount) {
      case 4:
        checkBoxD.setText(question.OptionD);
        checkBoxD.Correct = correctAnswer.contains("D");
        checkedD = myAnswer.contains("D");
        checkBoxD.setChecked(myAnswer.contains("D"));
        checkBoxD.setVisibility(View.VISIBLE);
        break;
      case 3:
        checkBoxD.setVisibility(View.GONE);
        break;
      default:
        break;
      }
      radioA.setVisibility(View.GONE);
      radioB.setVisibility(View.GONE);
      radioC.setVisibility(View.GONE);
      radioD.setVisibility(View.GONE);
    }
    // Listeners come back only outside browse mode, and only after all programmatic changes are
    // done.
    if (browseMode == false)
      setListenersEnabled(true);

    infoText.setText(question.QuestionInfo);
    contentText.setText(question.QuestionContent);
    ZLFUtils.SetImage(questionImage, question.QuestionPicture);
    ZLFUtils.SetImage(hintImage, -1);
    answerText.setText("答案：" + question.QuestionAnswer);
    // Detached while the stored level loads, so loading is not written back as a rating change.
    ratingBar.setOnRatingBarChangeListener(null);
    ratingBar.setRating(question.QuestionLevel);
    ratingBar.setOnRatingBarChangeListener(ratingListener);

    // A null or empty analysis hides the analysis line.
    if (question.QuestionNote == null || question.QuestionNote.length() == 0)
      analysisText.setVisibility(GONE);
    else {
      analysisText.setText("解析：" + question.QuestionNote);
      analysisText.setVisibility(VISIBLE);
    }

    // A null note is stored as "" on the question, matching getStaticNoteMy and setStaticNoteMy.
    if (question.StaticNoteMy == null || question.StaticNoteMy.length() == 0) {
      question.StaticNoteMy = "";
      myNoteText.setText("");
      myNoteText.setVisibility(View.GONE);
    } else {
      myNoteText.setText("笔记：" + question.StaticNoteMy);
      myNoteText.setVisibility(View.VISIBLE);
    }
  }
}
