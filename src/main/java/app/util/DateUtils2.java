/*
 * Holds shared static SimpleDateFormat instances plus helpers that format timestamps, find day
 * boundaries and give weekdays as Chinese characters. Most formatting helpers pass the long to
 * DateFormat.format(Object), which takes a Number as epoch milliseconds, and catch exceptions.
 * Several of them return "--", or "" for formatDefault, when time is zero or negative. isWeekend
 * relies on the exact strings produced by getChineseWeekday. getDayStartMillis uses a fixed
 * eight-hour offset instead of the default time zone.
 */
package app.util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    /**
     * The quoted 'Z' is literal text, not a zone pattern, so this formatter writes local time
     * followed by the letter Z.
     */
    public static SimpleDateFormat formatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static SimpleDateFormat formatHms  = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat formatMdHms  = new SimpleDateFormat("MM-dd HH:mm:ss");
    public static SimpleDateFormat formatDefault =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static  SimpleDateFormat formatHdm =  new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static  SimpleDateFormat formatYmd =  new SimpleDateFormat("yyyy-MM-dd");

    public static  SimpleDateFormat formatDoYmSign =  new SimpleDateFormat("yyyy.MM.dd");
    public static  SimpleDateFormat formatDoYmdSign =  new SimpleDateFormat("yyyy/MM/dd");
    public static  SimpleDateFormat formatDoY_md =  new SimpleDateFormat("yy.MM.dd");
    public static  SimpleDateFormat formatDoMd =  new SimpleDateFormat("MM/dd");
    public static  SimpleDateFormat formatMd =  new SimpleDateFormat("MM-dd");
    public static  SimpleDateFormat formatCnMd =  new SimpleDateFormat("MM月dd日");
    public static  SimpleDateFormat formatCnMdHour =  new SimpleDateFormat("MM月dd号");


    public static SimpleDateFormat formatHm  = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat formatMs  = new SimpleDateFormat("mm:ss");
    public static SimpleDateFormat formatYueHm = new SimpleDateFormat("MM-dd  HH:mm");
    public static SimpleDateFormat formatMdHm = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat formatCnMdHm = new SimpleDateFormat("MM月dd日 HH:mm");
    public static SimpleDateFormat formatYdHm = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Returned as-is by getDateOnlyFormat, so any change a caller makes to it, such as its time
     * zone, affects every later user.
     */
    public static SimpleDateFormat formatNoT = new SimpleDateFormat("yyyy-MM-dd");

    public static String formatCnMdHour(long time) {
        if (time <= 0) {
            return "--";
        }
        try {
            return DateUtils2.formatCnMdHour.format(time);
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatCnMd(long time) {
        if (time <= 0) {
            return "--";
        }
        try {
            return DateUtils2.formatCnMd.format(time);
        } catch (Exception e) {
            return "--";
        }
    }


    /**
     * The caller supplies the formatter. A non-positive time or a formatting exception gives ""
     * instead of the "--" used by the other helpers.
     */
    public static String formatDefault(long time, SimpleDateFormat simpleDateFormat) {
        if (time <= 0) {
            return "";
        }
        try {
            return simpleDateFormat.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public static long addYearsToNow(int interval) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // A negative interval goes back in time. Calendar.add clamps the day, so a leap day lands
        // on the 28th in a non-leap year.
        calendar.add(Calendar.YEAR, interval);
        return calendar.getTimeInMillis();
    }

    public static int getDayOfMonth() {
        Time t = new Time();
        t.setToNow();
        // android.text.format.Time.monthDay starts at 1, so the value is returned unchanged.
        return t.monthDay;
    }

    public static long truncateToDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // All four fields are cleared so the result is midnight at the start of the day in the
        // default time zone.
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static int getCurrentMonth() {
        Time t = new Time();
        t.setToNow();
        // Time.month starts at 0, so 1 is added to give months 1 to 12.
        return (t.month + 1);
    }

    /**
     * 根据时间确定星期几
     */
    public static String getChineseWeekday(long lDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lDate);
        int w = calendar.get(Calendar.DAY_OF_WEEK);
        String strWeek = "";
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each value maps to its
        // Chinese numeral, with 日 for Sunday. Any other value leaves the result as "".
        switch (w) {
            case 1:
                strWeek = "日";
                break;
            case 2:
                strWeek = "一";
                break;
            case 3:
                strWeek = "二";
                break;
            case 4:
                strWeek = "三";
                break;
            case 5:
                strWeek = "四";
                break;
            case 6:
                strWeek = "五";
                break;
            case 7:
                strWeek = "六";
                break;
        }
        return strWeek;
    }

    public static String formatYmdWithWeekday(long time) {
        try {
            // Produces text such as "yyyy-MM-dd 星期三", where the suffix comes from
            // getChineseWeekday for the same instant.
            return DateUtils2.formatYmd.format(time) + " 星期" + getChineseWeekday(time);
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatChineseMonthDay(long time) {
        if (time <= 0) {
            return "--";
        }
        try {
            return DateUtils2.formatCnMd.format(time);
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 把yyyyMMdd格式的时间字符串转换成yyyy/MM/dd格式
     */

    public static String convertCompactDate(String compactDate) {
        SimpleDateFormat compactISO = new SimpleDateFormat("yyyyMMdd");
        // This stays "--" when parse throws ParseException, so unparseable input returns "--".
        String formatDate = "--";
        try {
            Date out = compactISO.parse(compactDate);
            formatDate = formatDoYmdSign.format(out.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate;
    }

    public static String formatMd(long time) {
        try {
            return DateUtils2.formatMd.format(time);
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatYmd(long time) {
        try {
            return DateUtils2.formatYmd.format(time);
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * Both the year and the day-of-year are compared, so only today in the default time zone matches.
     */
    public static boolean isSameDay(long time) {
        Calendar calendar = Calendar.getInstance();//当前时间
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        // Today's year and day-of-year must be read before the calendar is moved to time, because
        // the same instance is reused.
        calendar.setTime(new Date(time));
        int desiredYear = calendar.get(Calendar.YEAR);
        int desiredDay = calendar.get(Calendar.DAY_OF_YEAR);

        return year == desiredYear && day == desiredDay;
    }

    public static SimpleDateFormat getDateOnlyFormat() {
        return formatNoT;
    }

    public static Boolean isWeekend(long date) {
        String weekday = getChineseWeekday(date);
        // Only Saturday (六) and Sunday (日) count as weekend days.
        return "日".equals(weekday) || "六".equals(weekday);
    }


    public static long getDayStartMillis(long time) {
        // Shifts time forward by 8 hours (28,800,000 ms), counts whole days of 86,400,000 ms, then
        // shifts back. For example, time 86,400,000 gives days = 115,200,000 / 86,400,000 = 1, and
        // the result is 86,400,000 − 28,800,000 = 57,600,000, which is midnight at GMT+08:00.
        // Java's integer division truncates toward zero, so this holds only for times at or after
        // −28,800,000.
        long days = (time + 8 * 3600 * 1000)/(86400 * 1000);
        return days * (86400 * 1000) - 8 * 3600 * 1000;
    }

}
