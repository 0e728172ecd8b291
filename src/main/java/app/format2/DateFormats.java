/*
 * Formats epoch-millisecond timestamps for display and computes day bounds, mostly in the device's
 * default time zone. Shared static SimpleDateFormat instances supply fixed patterns. The
 * friendly/recent methods choose a pattern by how long ago the time was, using the Calendar
 * same-day and same-year tests against the current clock. Most formatters return a placeholder
 * ("--", "- -" or "") for non-positive times or on an exception instead of throwing.
 * SimpleDateFormat is not thread-safe, so the shared instances should be used from one thread at a
 * time.
 */
package app.format2;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateFormats {

    /**
     * The Z is quoted, so it prints as a literal letter while the time stays in the default zone.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat monthDaySecondFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
    private static SimpleDateFormat dateTimeSecondFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    private static SimpleDateFormat dotDateFormat = new SimpleDateFormat(
            "yyyy.MM.dd");
    private static SimpleDateFormat slashDateFormat = new SimpleDateFormat(
            "yyyy/MM/dd");
    private static SimpleDateFormat sYearDotDateFormat = new SimpleDateFormat(
            "yy.MM.dd");
    private static SimpleDateFormat slashDayFormat = new SimpleDateFormat(
            "MM/dd");
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat(
            "MM-dd");
    private static SimpleDateFormat monthNumberDayFormat = new SimpleDateFormat(
            "MM月dd日");
    private static SimpleDateFormat monthNumberReportFormat = new SimpleDateFormat(
            "MM月dd号");
    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat(
            "HH:mm");
    private static SimpleDateFormat minuteSecondFormat = new SimpleDateFormat(
            "mm:ss");
    public static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat(
            "MM-dd HH:mm");
    public static SimpleDateFormat sameYearTimeFormat = new SimpleDateFormat(
            "MM-dd HH:mm");
    private static SimpleDateFormat monthDayMinuteFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    public static SimpleDateFormat dateMonthMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");//ISO格式

    public static SimpleDateFormat getDateOnlyFormat() {
        return isoDateFormat;
    }

    public static String friendlyTime(long time) {
        if (time <= 0)
            return "--";
        try {
            // A future time gives a negative delta and so also yields 1分钟前. Under an hour gives
            // whole minutes, e.g. 125000 ms / 60000 = 2 gives 2分钟前. Later today shows HH:mm, this
            // year MM-dd HH:mm, otherwise yyyy-MM-dd HH:mm.
            long delta = System.currentTimeMillis() - time;
            if (delta < 60 * 1000L) {
                return "1分钟前";
            } else if (delta < 60 * 60 * 1000L) {
                return delta / (60 * 1000L) + "分钟前";
            } else if (isSameDay(time)) {
                return hourMinuteFormat.format(time);
            } else if (isSameYear(time)) {
                return sameYearTimeFormat.format(time);
            } else {
                return dateMonthMinuteFormat.format(time);
            }
        } catch (Exception e) {
            // ignore
        }
        return "--";
    }

    /**
     * Non-positive time gives an empty string, and so does any exception from the given formatter,
     * including a null one.
     */
    public static String formatWith(long time, SimpleDateFormat dateFormat) {
        if (time <= 0)
            return "";
        try {
            return dateFormat.format(time);
        } catch (Exception e) {
            // ignore
        }
        return "";
    }

    public static String formatSmart(DateTime date) {
        final DateTime current = DateTime.now();
        final String year = "";

        if (TextUtils.isEmpty(year)) {
            return formatMd(date, current);
        }

        return "";
    }

    /**
     * Checked in order: a date that is today per DateUtils.isToday shows HH:mm, one in the same
     * year as now shows MM-dd, and anything else shows yyyy-MM-dd.
     */
    private static String formatMd(DateTime date, DateTime now) {
        return DateUtils.isToday(date.getMillis()) ? date.toString("HH:mm") : now
                .getYear() == date.getYear() ? date.toString("MM-dd") : date
                .toString("yyyy-MM-dd");
    }

    public static String formatTime(long time) {
        if (time <= 0)
            return "- -";
        try {
            return timeFormat.format(time);
        } catch (Exception e) {
        }
        return "- -";
    }

    public static String formatMonthDay(long time) {
        if (time <= 0)
            return "--";
        try {
            return monthDayFormat.format(time);
        } catch (Exception e) {
        }
        return "--";
    }

    public static String formatMonthDayTime(long time) {
        if (time <= 0)
            return "- -";
        try {
            return monthDaySecondFormat.format(time);
        } catch (Exception e) {
        }
        return "- -";
    }

    /**
     * Has no positive-time guard, so 0 formats as the epoch's date in the Joda default zone.
     */
    public static String formatIsoDate(long time) {
        DateTime date = new DateTime(time);
        return date.toString("yyyy-MM-dd");
    }

    public static String formatDate(long time) {
        if (time <= 0)
            return "";
        try {
            return dateFormat.format(time);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Has no guard on time. The result is yyyy-MM-dd HH:mm, then 星期 and the character from
     * chineseWeekday; a Monday ends in 星期一.
     */
    public static String formatDateWithWeekday(long time) {
        String result = "--";
        try {
            result = dateMonthMinuteFormat.format(time)+ " 星期" + chineseWeekday(time);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same branches as friendlyTime, except older than this year drops the time and shows only
     * yyyy-MM-dd.
     */
    public static String formatRecentTime(long time) {
        if (time <= 0)
            return "--";
        try {
            long delta = System.currentTimeMillis() - time;
            if (delta < 60 * 1000L) {
                return "1分钟前";
            } else if (delta < 60 * 60 * 1000L) {
                return delta / (60 * 1000L) + "分钟前";
            } else if (isSameDay(time)) {
                return hourMinuteFormat.format(time);
            } else if (isSameYear(time)) {
                return monthDayTimeFormat.format(time);
            } else {
                return dateFormat.format(time);
            }
        } catch (Exception e) {
            // ignore
        }
        return "--";
    }

    /**
     * Same branches, formats and placeholders as formatRecentTime.
     */
    public static String formatRecentTimeShort(long time) {
        if (time <= 0)
            return "--";
        try {
            long delta = System.currentTimeMillis() - time;
            if (delta < 60 * 1000L) {
                return "1分钟前";
            } else if (delta < 60 * 60 * 1000L) {
                return delta / (60 * 1000L) + "分钟前";
            } else if (isSameDay(time)) {
                return hourMinuteFormat.format(time);
            } else if (isSameYear(time)) {
                return monthDayTimeFormat.format(time);
            } else {
                return dateFormat.format(time);
            }
        } catch (Exception e) {
            // ignore
        }
        return "--";
    }

    /**
     * Has no positive-time guard, so 0 or negative times are formatted; "--" appears only on an
     * exception.
     */
    public static String formatDateDefault(long time) {
        try {
            return dateFormat.format(time);
        } catch (Exception e) {
        }
        return "--";
    }

    /**
     * Only exactly 0 gives the placeholder; negative values are still formatted.
     */
    public static String formatMonthDayMinute(long time) {
        if (time == 0L) {
            return "--";
        } else {
            DateTime date = new DateTime(time);
            return date.toString("MM-dd HH:mm");
        }
    }

    /**
     * 获得指定日期的23:59:59.999
     */
    public static long endOfDay(long time) {
        // Keeps the date fields in the default zone and overwrites only the time fields. A time at
        // 10:30 returns the same day at 23:59:59.999.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date(time));
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);
        return endCalendar.getTimeInMillis();
    }

    /**
     * 获得指定日期的0:0:0
     */
    public static long startOfDay(long time) {
        // Same approach as endOfDay, zeroing every time field to reach that day's first
        // millisecond.
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(new Date(time));
        beginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        beginCalendar.set(Calendar.MINUTE, 0);
        beginCalendar.set(Calendar.SECOND, 0);
        beginCalendar.set(Calendar.MILLISECOND, 0);
        return beginCalendar.getTimeInMillis();
    }

    public static boolean isSameYear(long time) {
        Calendar now = Calendar.getInstance();
        // The current year must be read before the same Calendar is overwritten with time.
        int year = now.get(Calendar.YEAR);
        now.setTime(new Date(time));
        return year == now.get(Calendar.YEAR);
    }

    public static boolean isSameDay(long time) {
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_YEAR);
        now.setTime(new Date(time));
        // Day-of-year alone would match the 10th day of two different years, so the year is
        // checked too.
        return day == now.get(Calendar.DAY_OF_YEAR) && isSameYear(time);
    }

    /**
     * Null or unparseable text is caught and gives 0L, so 0 cannot be told apart from the epoch
     * itself.
     */
    public static Long parseDate(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return format.parse(strDate).getTime();
        } catch (Exception e) {
        }
        return 0L;
    }

    public static String formatIsoDateBoxed(Long actionAt) {
        // Joda treats a null instant as the current time, so null formats today's date.
        DateTime ticketTime = new DateTime(actionAt);
        return ticketTime.toString("yyyy-MM-dd");
    }


    public static Long truncateToDay(Long ticketTime) {

        // Formats to yyyy-MM-dd and parses back in the default zone, giving the millis of that
        // day's start; null also maps to today.
        DateTime time = new DateTime(ticketTime);
        String ticketDay = time.toString("yyyy-MM-dd");
        DateTimeFormatter forPattern = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime parseDateTime = forPattern.parseDateTime(ticketDay);
        return parseDateTime.getMillis();
    }

    /**
     * 根据时间戳获取星期几
     * */
    public static String chineseWeekday(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        String weekDayString = "";
        // Field 7 is Calendar.DAY_OF_WEEK, running from 1 for Sunday to 7 for Saturday, and each
        // value maps to one Chinese weekday character.
        switch (cal.get(7)) {
            case 1:
                weekDayString = "日";
                break;
            case 2:
                weekDayString = "一";
                break;
            case 3:
                weekDayString = "二";
                break;
            case 4:
                weekDayString = "三";
                break;
            case 5:
                weekDayString = "四";
                break;
            case 6:
                weekDayString = "五";
                break;
            case 7:
                weekDayString = "六";
                break;
        }
        return weekDayString;
    }
}
