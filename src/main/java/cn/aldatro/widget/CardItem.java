package cn.aldatro.widget;

/**
 * 卡片实体类
 */
public class CardItem {

	public String MyAnswer;
	public String QuestionAnswer;
	public int QuestionId;
	public int Flag;

	/**
	 * 卡片实体类
	 */
	public CardItem(int question_id,String question_answer,String my_answer,int flag) {
		QuestionId = question_id;
		QuestionAnswer = question_answer;
		MyAnswer = my_answer;
		Flag = flag;
	}
}
