/*
 * Converts timestamps into display date strings. Most methods choose between a full year-month-day
 * form and a month-day form depending on whether the date falls in the current year. The
 * formatters that multiply by 1000 take seconds, while getYear, isSameYear(long) and
 * formatByPattern take milliseconds. Non-positive times become a dash or an empty string in
 * formatDateOrDash and formatYearDate, and formatting exceptions also become a dash. The
 * thread-local formatter supplies the compact current-time string that isCurrentYear compares
 * against.
 */
package app.util3;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance, using the
     * default locale.
     */
    public static ThreadLocal<SimpleDateFormat> threadLocalFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return (new SimpleDateFormat("yyyyMMddHHmm"));
        }
    };

    /**
     * 使用TheadLocal构造
     */
    public static SimpleDateFormat getThreadFormat() {
        SimpleDateFormat sdf = threadLocalFormat.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyyMMddHHmm");
        }
        return sdf;
    }


    /**
     * Returns the year of a millisecond timestamp in the default time zone.
     */
    public static int getYear(long time){
        Date date=new Date(time);
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Compares the timestamp's calendar year with the current year, both in the default time zone.
     * A time on the last day of the previous year therefore returns false.
     */
    public static boolean isSameYear(long time){
        Date date=new Date(time);
        Calendar day=Calendar.getInstance();
        day.setTime(date);
        Calendar today=Calendar.getInstance();
        int year1=today.get(Calendar.YEAR);
        int year2=day.get(Calendar.YEAR);

        if(year1==year2){
            return true;  // 同一年
        }else {
            return false;
        }
    }

    public static boolean isSameYear(Calendar day){
        Calendar today=Calendar.getInstance();
        int year1=today.get(Calendar.YEAR);
        int year2=day.get(Calendar.YEAR);
        if(year1==year2){
            return true;  // 同一年
        }else {
            return false;
        }
    }

    /**
     * Compares the first four characters of a yyyyMMddHHmm current-time string with those of
     * timeCode. timeCode must therefore start with a four-digit year and be at least four
     * characters long, or substring throws.
     */
    public static boolean isCurrentYear(String timeCode){
        Date date = new Date();//取时间
        String nowDate = getThreadFormat().format(date);//当前时间
        if(nowDate.substring(0,4).equals(timeCode.substring(0,4))){
            return true;
        }else {
            return false;
        }
    }

    /**
     * @param time       即timestamp(秒数)
     */
    public static String formatDate(long time) {
        return formatDateOrDash(time, false);
    }


    /**
     * returnEmpty picks "" over "--" for time <= 0, and positive times always get the yyyy-MM-dd
     * form.
     */
    public static String formatDateOrDash(long time,boolean returnEmpty){
        if (time <= 0) {
            return returnEmpty ? "" : "--";
        }
        return formatShortDate(time, false);
    }

    /**
     * 时间单位秒
     * @param shortForm (true 且为当前年时显示如此格式：10-01，否则显示 yyyy-MM-dd)
     */
    public static String formatShortDate(long time, boolean shortForm) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = new Date(time * 1000);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            long timeInMillis=calendar.getTimeInMillis();
            // Only a current-year date with shortForm true switches to MM-dd; every other case
            // keeps yyyy-MM-dd.
            if(isSameYear(timeInMillis)){
                if (shortForm){
                    sdf=new SimpleDateFormat("MM-dd",Locale.getDefault());
                }
            }
            return sdf.format(date);
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 时间单位秒
     * 是否带年
     */
    public static String formatYearDate(long time, boolean shortForm, boolean world) {
        if (time <= 0) {
            return world ? "" : "--";
        }
        try {
            // Uses a two-digit year unless the date is in the current year and shortForm is true,
            // in which case it uses MM-dd. world chooses "" over "--" for non-positive times.
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
            Date date = new Date(time * 1000);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            if(isSameYear(calendar)){
                if (shortForm){
                    sdf=new SimpleDateFormat("MM-dd",Locale.getDefault());
                }
            }
            return sdf.format(date);
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatDateShort(long time) {
        return formatShortDate(time, true);
    }

    public static String formatMonthDay(long time){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
            Date date = new Date(time * 1000);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            return sdf.format(date);
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 不带当前年
     */
    public static String formatByPattern(long date,String pattern){

        // The input is in milliseconds. The pattern only produces the string that isCurrentYear
        // tests, so it must begin with a four-digit year. The returned text is always MM-dd or
        // yyyy-MM-dd, whatever the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date d=new Date(date);
        String dateS = sdf.format(date);
        if(isCurrentYear(dateS)){
            sdf=new SimpleDateFormat("MM-dd", Locale.getDefault());
        }else {
            sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        return sdf.format(d);
    }
}
