/*
 * Plain record of one answered question: its id, the correct answer, the answer given and a flag,
 * all public.
 */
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
	public CardItem(int questionId,String questionAnswer,String myAnswer,int flag) {
		QuestionId = questionId;
		QuestionAnswer = questionAnswer;
		MyAnswer = myAnswer;
		Flag = flag;
	}
}
