/*
 * Provides date helpers for review scheduling. They convert between Date and "yyyy-MM-dd HH:mm:ss"
 * strings, shift a date by days, hours or minutes, and map a review step from 0 to 10 to the next
 * review time counted from now. nowIsAfter and nowIsBefore parse a stored string with
 * convertStringToDate and compare it with the current time.
 */
package cn.aldatro.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZLFUtilsForget {

	public static String convertDateToString(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	/**
	 * On a ParseException it prints the stack trace and returns the Date created just before
	 * parsing, which holds the current time, instead of throwing.
	 */
	public static Date convertStringToDate(String dateString) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		try {
			date = sdf.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/*
	 * 获取流逝后的日期 - 根据传递的dt，跟随一个days 日期
	 * */
	public static Date getAfterDateByDays(Date dt,int days){
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(dt);
        // Milliseconds are zeroed before shifting, so the result falls on a whole second, matching
        // the second-level string format.
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, days);
		return c.getTime();
	}
	
	/*
	 * 获取流逝后的日期 - 根据传递的dt，跟随一个hours 日期
	 * */
	public static Date getAfterDateByHours(Date dt,int hours){
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(dt);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.HOUR, hours);
		return c.getTime();
	}
	
	/*
	 * 获取流逝后的日期 - 根据传递的dt，跟随一个mins 日期
	 * */
	public static Date getAfterDateByMins(Date dt,int mins){
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(dt);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MINUTE, mins);
		return c.getTime();
	}
	
	//获取当前系统时间，具体到秒
	public static final String getCurrentTimeString(){
        SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance(Locale.CHINA);
        String newDate = sdf.format(c.getTime());
		return newDate;
	}
	
	//生成下一次复习日期
	public static final String getForgetNextStepTime(int forgetStep,String lastTime){
		
		//返回数据对象
		String nextTime = "";
		SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance(Locale.CHINA);
        // Every step is counted from now, not from lastTime. For example, step 3 at 10:00:00 gives
        // 22:00:00 the same day. Step 0 and unknown steps give an empty string, and step 10
        // returns lastTime exactly as passed.
        Date dt = c.getTime();
		//生成新时间
		switch(forgetStep){
	        //第0步骤
	        case 0:
	        	nextTime = "";
	            break;
	        //第1步骤
	        case 1:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByMins(dt, 5));
	            break;
	        //第2步骤
	        case 2:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByMins(dt,30));
	            break;
	        //第3步骤
	        case 3:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByHours(dt,12));
	            break;
	        //第4步骤
	        case 4:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByDays(dt,1));
	            break;
	        //第5步骤(+2天)
	        case 5:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByDays(dt,2));
	            break;
	        //第6步骤(+4天)
	        case 6:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByDays(dt,4));
	            break;
	        //第7步骤
	        case 7:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByDays(dt,7));
	            break;
	        //第8步骤
	        case 8:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByDays(dt,15));
	            break;
	        //第9步骤
	        case 9:
	        	nextTime = sdf.format(ZLFUtilsForget.getAfterDateByDays(dt,30));
	            break;
	        //第10步骤：保持原时间
	        case 10:
	        	nextTime = lastTime;
	            break;
	        default:
	        	nextTime = "";
	    }
		
		return nextTime;
	}
    //判断当前日期时间是否在其后
    public static boolean nowIsAfter(String targetAfter){
            // An unparseable string falls back to the current time inside convertStringToDate, so
            // the comparison is made against an instant taken just before dtNow.
            Date dt = convertStringToDate(targetAfter);
            Calendar c = Calendar.getInstance(Locale.CHINA);
            Date dtNow = c.getTime();
            return dtNow.after(dt);
    }
    //判断当前日期时间是否在其之前
    public static boolean nowIsBefore(String targetBefore){
            // Uses the same parsing fallback as nowIsAfter; before() returns false when both times
            // are equal to the millisecond.
            Date dt = convertStringToDate(targetBefore);
            Calendar c = Calendar.getInstance(Locale.CHINA);
            Date dtNow = c.getTime();
            return dtNow.before(dt);
    }    
}
