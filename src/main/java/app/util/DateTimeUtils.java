/*
 * Turns epoch-millisecond timestamps into date and time strings, and compares calendar days. Some
 * methods use the device's default time zone. Others set their SimpleDateFormat to a fixed
 * GMT+08:00 zone built from String.format. Year-month labels are made with Joda-Time DateTime and
 * the yyyy年MM月 pattern, and return "--" if that fails.
 */
package app.util;

import com.nortevio.logutil.AppLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class DateTimeUtils {
    public static String datePattern = "yyyy-MM-dd";
    public static String shortYearDatePattern = "yy-MM-dd";
    public static DateFormat monthDayDateFormat;
    private static String yearMonthPattern = "yyyy年MM月";

    static {
        new SimpleDateFormat(datePattern);
        new SimpleDateFormat(shortYearDatePattern);
        // monthDayDateFormat is one shared instance in the default time zone, used by
        // formatMonthDay.
        monthDayDateFormat = new SimpleDateFormat("MM-dd");
    }

    /**
     * Chooses the output precision from how far time is from now: a different year gives
     * "yyyy-MM-dd", a different day in the same year gives "MM-dd HH:mm", and the same day gives
     * "HH:mm".
     */
    public static String formatSmartDateTime(long time) {
        Calendar current;
        try {
            current = Calendar.getInstance();
        } catch (Exception e) {
            AppLog.debug(e.getMessage());
            // null is returned only when reading the current calendar throws.
            return null;
        }
        Date date = new Date(current.getTime().getTime());
        Date otherData = new Date(time);

        Calendar another = Calendar.getInstance();
        another.setTime(otherData);

        if (current.get(Calendar.YEAR) != another.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd").format(otherData);
        }
        // Within one year the day-of-year alone separates days, so the month test does not change
        // which branch is taken.
        if (current.get(Calendar.MONTH) != another.get(Calendar.MONTH)
            || current.get(Calendar.DAY_OF_YEAR) != another.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm").format(otherData);
        }
        return new SimpleDateFormat("HH:mm").format(otherData);
    }

    public static String formatMonthDayHourMinute(long time) {
        DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        // String.format("GMT+%02d:00", 8) produces "GMT+08:00", so the output is the same whatever
        // the device's zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        return dateFormat.format(new Date(time));
    }
    public static String formatMonthDayGmt8(long time) {
        DateFormat dateFormat = new SimpleDateFormat("MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        return dateFormat.format(new Date(time));
    }
    public static String formatMonthDay(long time) {
        Date day = new Date(time);
        return monthDayDateFormat.format(day);
    }

    public static String formatIsoDate(long time){
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      dateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
      return dateFormat.format(new Date(time));
    }
    public static String formatIsoDateGmt8(long time){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        return dateFormat.format(new Date(time));
    }

    public static String formatCurrentYearMonth() {
        try {
            // The pattern is yyyy年MM月 in Joda's default zone, and any exception becomes "--".
            return new DateTime(System.currentTimeMillis()).toString(yearMonthPattern);
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatYearMonth(long time) {
        try {
            return new DateTime(time).toString(yearMonthPattern);
        } catch (Exception e) {
            return "--";
        }
    }

    public static boolean isSameDay(long timeOne, long timeTwo) {
        Calendar calendarOne = Calendar.getInstance();
        calendarOne.setTimeInMillis(timeOne);
        Calendar calendarTwo = Calendar.getInstance();
        calendarTwo.setTimeInMillis(timeTwo);
        // Year, month and day-of-month are read in the default time zone, so two instants on the
        // same UTC day can still differ after the shift to local time.
        return calendarOne.get(Calendar.YEAR) == calendarTwo.get(Calendar.YEAR) &&
            calendarOne.get(Calendar.MONTH) == calendarTwo.get(Calendar.MONTH) &&
            calendarOne.get(Calendar.DAY_OF_MONTH) == calendarTwo.get(Calendar.DAY_OF_MONTH);
    }
}
