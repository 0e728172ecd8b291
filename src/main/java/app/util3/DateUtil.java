/*
 * Formats and compares epoch-millisecond and string timestamps for display, mostly as relative or
 * shortened Chinese labels. A static block builds shared SimpleDateFormat instances in the default
 * time zone and locale, and the static formatters reuse them; a few methods build their own
 * formatter or use Joda DateTime patterns instead. isSameDate and isSameYear choose between short
 * and full patterns, and most formatters catch exceptions and return a placeholder such as "--"
 * rather than throwing.
 */
package app.util3;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {
    /**
     * These shared formatters are public and non-final, so replacing one changes the output of
     * every method below that uses it.
     */
    public static SimpleDateFormat dateFormat;
    public static SimpleDateFormat timeFormat;
    public static SimpleDateFormat dateTimeFormat;
    public static SimpleDateFormat minuteDateFormat;
    public static SimpleDateFormat hourMinuteFormat;
    public static SimpleDateFormat monthDayTimeFormat;
    public static SimpleDateFormat shortDateTimeFormat;
    public static SimpleDateFormat slashDateFormat;
    public static SimpleDateFormat monthDayFormat;

    static {
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format7 = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat format10 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat format11 = new SimpleDateFormat("HH:mm");
        // This pattern has two spaces between date and time, unlike shortDateTimeFormat on the
        // next line, so methods using one or the other produce different strings for the same
        // time.
        SimpleDateFormat format13 = new SimpleDateFormat("MM-dd  HH:mm");
        SimpleDateFormat format14 = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat format16 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        dateTimeFormat = format2;
        timeFormat = format1;
        dateFormat = format4;
        slashDateFormat = format7;
        monthDayFormat = format10;
        hourMinuteFormat = format11;
        monthDayTimeFormat = format13;
        shortDateTimeFormat = format14;
        minuteDateFormat = format16;
    }

    /**
     * Reads the current year first, then reuses the same Calendar for the input, so both years
     * come from the default time zone.
     */
    public static boolean isSameYear(long date) {
        Calendar todayCalendar = Calendar.getInstance();
        int year = todayCalendar.get(Calendar.YEAR);
        Date date1 = new Date(date);
        todayCalendar.setTime(date1);
        return year == todayCalendar.get(Calendar.YEAR);
    }

    /**
     * Compares only the day-of-year field of now and of the input, both read from the same
     * default-time-zone Calendar.
     */
    public static boolean isSameDayOfYear(long date) {
        Calendar todayCalendar = Calendar.getInstance();
        int dayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR);
        Date d = new Date(date);
        todayCalendar.setTime(d);
        return dayOfYear == todayCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Both times go through the yyyy-MM-dd formatter and the strings are compared, so year, month
     * and day must all match.
     */
    public static boolean isSameDate(long date) {
        Calendar todayCalendar = Calendar.getInstance();
        String today = dateFormat.format(todayCalendar.getTime());
        Date d = new Date(date);
        todayCalendar.setTime(d);
        String dateFormatString = dateFormat.format(todayCalendar.getTime());
        return !TextUtils.isEmpty(today) && today.equals(dateFormatString);
    }

    /**
     * A diff under one minute, including any future time where diff is negative, gives the
     * one-minute label; under an hour gives whole minutes by integer division, e.g. a diff of
     * 150000 ms gives 150000 / 60000 = 2; older times show HH:mm for today, MM-dd HH:mm for this
     * year and yyyy-MM-dd HH:mm otherwise.
     */
    public static String formatRelativeTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        String ret = "--";
        try {
            if (diff < 60 * 1000) {
                ret = "1分钟前";
            } else if (diff < 60 * 60 * 1000) {
                ret = (diff / 60000) + "分钟前";
            } else if (isSameDate(time)) {
                ret = hourMinuteFormat.format(time);
            } else if (isSameYear(time)) {
                ret = shortDateTimeFormat.format(time);
            } else {
                ret = minuteDateFormat.format(time);
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd 格式的日期转换成相对时间字符串
     */
    public static String formatRelativeDate(String dateString, boolean withDateTime) {
        // ret starts empty and the catch leaves it untouched, so unparseable input returns an
        // empty string.
        String ret = "";
        try {
            // withDateTime chooses both the input pattern and which output branch runs below.
            SimpleDateFormat inputDateFormat = withDateTime ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") : new
                    SimpleDateFormat("yyyy-MM-dd");
            DateTime inputDate = new DateTime(inputDateFormat.parse(dateString).getTime());
            long inputDateTime = inputDate.toDate().getTime();
            DateTime now = DateTime.now();
            long todayTime = now.toDate().getTime();
            if (withDateTime) {
                // Step i covers the window from now minus i minutes up to, but not including, now
                // minus i-1 minutes, so the count rounds up: an input 150 seconds old fails i=1
                // and i=2 and matches i=3, giving the three-minute label, while i=1 gives the
                // just-now label. Future inputs and inputs an hour or more old match no window.
                for (int i = 1; i <= 59; i++) {
                    DateTime tmp = now.plusMinutes(-i);
                    long tmpDateTime = tmp.toDate().getTime();
                    long start = (todayTime - ((i - 1) * 60 * 1000));
                    if (start > inputDateTime && inputDateTime >= tmpDateTime) {
                        if (i == 1) {
                            ret = "刚刚";
                        } else {
                            ret = i + "分钟前";
                        }
                        break;
                    }
                }
                // No minute window matched, so fall back to HH:mm for today, MM-dd HH:mm for this
                // year and the date alone for earlier years.
                if (TextUtils.isEmpty(ret)) {
                    if (DateUtils.isToday(inputDate.getMillis())) {
                        ret = inputDate.toString("HH:mm");
                    } else if (now.getYear() == inputDate.getYear()) {
                        ret = inputDate.toString("MM-dd HH:mm");
                    } else {
                        ret = inputDate.toString("yyyy-MM-dd");
                    }
                }
            } else {
                // ret is always empty on this branch; date-only input shows MM-dd in the current
                // year and yyyy-MM-dd otherwise.
                if (TextUtils.isEmpty(ret)) {
                    if (now.getYear() == inputDate.getYear()) {
                        ret = inputDate.toString("MM-dd");
                    } else {
                        ret = inputDate.toString("yyyy-MM-dd");
                    }
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    // yyyyMMdd  ==>   yyyy-MM-dd
    public static String convertCompactDate(String inputDate) {
        // Reparses an eight-digit yyyyMMdd string and reformats it through the shared dateFormat;
        // a ParseException is printed and returns "--".
        SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = compactDateFormat.parse(inputDate);
            return dateFormat.format(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * Today is prefixed with the today label and shows only HH:mm, other days this year drop the
     * year, and other years keep the full date and minute.
     */
    public static String formatDateWithToday(long date) {
        DateTime inputDate = new DateTime(date);
        if (isSameYear(date)) {
            if (DateUtils.isToday(inputDate.getMillis())) {
                return "今天 " + inputDate.toString("HH:mm");
            }
            return inputDate.toString("MM-dd HH:mm");
        }
        return inputDate.toString("yyyy-MM-dd HH:mm");
    }

    public static String formatDateTimeString(String dateTime) {
        // Joda's parseDateTime throws IllegalArgumentException for text not matching yyyy-MM-dd
        // HH:mm:ss, and nothing here catches it.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime inputDate = dateTimeFormatter.parseDateTime(dateTime);
        return formatSmartDay(inputDate);
    }

    /**
     * Each check shifts the input by a day and asks whether the shifted time is today: if input
     * plus one day is today the input was yesterday, if input minus one day is today it is
     * tomorrow. Anything further away shows yyyy-MM-dd HH:mm.
     */
    public static String formatSmartDay(DateTime inputDate) {

        if (DateUtils.isToday(inputDate.getMillis())) {
            return "今天 " + inputDate.toString("HH:mm");
        }

        if (DateUtils.isToday(inputDate.plusDays(1).getMillis())) {
            return "昨天 " + inputDate.toString("HH:mm");
        }
        if (DateUtils.isToday(inputDate.plusDays(-1).getMillis())) {
            return "明天 " + inputDate.toString("HH:mm");
        }
        return inputDate.toString("yyyy-MM-dd HH:mm");
    }

    /**
     * Same ladder as formatRelativeTime, but the input is first parsed as yyyy-MM-dd HH:mm:ss, the
     * first minute gets the just-now label, same-year times use the two-space month-day pattern
     * and older years show only the date; unparseable text leaves "--".
     */
    public static String formatRelativeTimeString(String time) {
        String result = "--";
        try {
            Date inputDate = dateTimeFormat.parse(time);
            long now = System.currentTimeMillis();
            long diff = now - inputDate.getTime();
            if (diff < 60 * 1000) {
                result = "刚刚";
            } else if (diff < 60 * 60 * 1000) {
                result = (diff / 60000) + "分钟前";
            } else if (isSameDate(inputDate.getTime())) {
                result = hourMinuteFormat.format(inputDate);
            } else if (isSameYear(inputDate.getTime())) {
                result = monthDayTimeFormat.format(inputDate);
            } else {
                result = dateFormat.format(inputDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Parses yyyy-MM-dd and drops the year when it equals the current year; unparseable text
     * leaves "--".
     */
    public static String formatDateOrMonthDay(String time) {
        String result = "--";
        try {
            Date inputDate = dateFormat.parse(time);
            if (isSameYear(inputDate.getTime())) {
                result = monthDayFormat.format(inputDate);
            } else {
                result = dateFormat.format(inputDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatDate(long millis) {
        String result = "";
        // Zero and negative millis return an empty string before any formatting.
        if (millis <= 0) {
            return "";
        }
        try {
            result = dateFormat.format(millis);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * "今天" needs year, month and day to match today. The same year drops the year part.
     */
    public static String formatChineseDate(long time) {
        // The Joda patterns put Chinese month and day markers after the numbers; any exception
        // yields an empty string.
        DateTime dateTime = new DateTime(time);
        long millis = dateTime.getMillis();
        try {
            if (isSameDate(millis)) {
                return "今天";
            }
            if (isSameYear(millis)) {
                return dateTime.toString("MM月dd日");
            }
            return dateTime.toString("yyyy年MM月dd日");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The string must hold epoch milliseconds; a non-numeric value makes Long.parseLong throw,
     * which is caught and leaves "--".
     */
    public static String formatMillisStringDate(String time) {
        String result = "--";
        try {
            long inputDate = Long.parseLong(time);
            if (isSameYear(inputDate)) {
                result = monthDayFormat.format(inputDate);
            } else {
                result = dateFormat.format(inputDate);
            }
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Same steps as formatMillisStringDate, so both return identical text for the same input.
     */
    public static String formatMillisStringDay(String time) {
        String result = "--";
        try {
            long inputDate = Long.parseLong(time);
            if (isSameYear(inputDate)) {
                result = monthDayFormat.format(inputDate);
            } else {
                result = dateFormat.format(inputDate);
            }
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Today shows HH:mm; any other day, past or future, shows month-day and time with the
     * two-space pattern.
     */
    public static String formatTimeOrMonthDay(long millis) {
        String result = "--";
        try {
            if (isSameDate(millis)) {
                result = hourMinuteFormat.format(millis);
            } else {
                result = monthDayTimeFormat.format(millis);
            }
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Follows formatRelativeTime except that same-year times use the two-space month-day pattern
     * and other years show only the date.
     */
    public static String formatRelativeDateTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        String result = "--";
        try {
            if (diff < 60 * 1000) {
                result = "1分钟前";
            } else if (diff < 60 * 60 * 1000) {
                result = (diff / 60000) + "分钟前";
            } else if (isSameDate(time)) {
                result = hourMinuteFormat.format(time);
            } else if (isSameYear(time)) {
                result = monthDayTimeFormat.format(time);
            } else {
                result = dateFormat.format(time);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Unlike formatDate, zero and negative values are formatted rather than rejected.
     */
    public static String formatDateOnly(long time) {
        String result = "--";
        try {
            result = dateFormat.format(time);
        } catch (Exception e) {
        }
        return result;
    }

    public static String formatSlashDate(long time) {
        String result = "--";
        try {
            result = slashDateFormat.format(time);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Zeroing the time fields on a default-time-zone Calendar gives the first millisecond of the
     * input's local day; with endOfDay it bounds that day inclusively at both ends.
     */
    public static long startOfDay(long date) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date(date));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Sets 23:59:59.999, so endOfDay(t) minus startOfDay(t) is 86399999 on a day with no clock
     * change.
     */
    public static long endOfDay(long date) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date(date));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    /**
     * xxxx-xx-xx
     */
    public static String formatDateLocal(long date) {
        // Builds a new formatter with the default locale instead of sharing dateFormat; any
        // failure returns the spaced placeholder "- -".
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return simpleDateFormat.format(new Date(date));
        } catch (Exception e) {
            return "- -";
        }
    }

    /**
     * Unlike formatDateWithToday, times from other years also show MM-dd HH:mm with no year.
     */
    public static String formatTodayOrMonthDay(long time) {
        DateTime dateTime = new DateTime(time);
        if (DateUtils.isToday(dateTime.getMillis())) {
            return dateTime.toString("HH:mm");
        }
        return dateTime.toString("MM-dd HH:mm");
    }

    public static String formatMonthDayTime(long millis) {
        String result = "--";
        try {
            result = monthDayTimeFormat.format(millis);
        } catch (Exception e) {

        }
        return result;
    }

    public static String formatHourMinute(long millis) {
        String result = "- -";
        // Non-positive input returns "- -" without formatting.
        if (millis <= 0) {
            return result;
        }
        try {
            result = hourMinuteFormat.format(millis);
        } catch (Exception e) {

        }
        return result;
    }

    public static String formatClockTime(long millis) {
        String result = "--";
        try {
            // Uses the shared 24-hour HH:mm:ss formatter; a failure leaves "--".
            result = timeFormat.format(millis);
        } catch (Exception e) {

        }
        return result;
    }

    public static String formatMonthDay(long millis) {
        String result = "--";
        // Non-positive input returns "--" without formatting.
        if (millis <= 0) {
            return result;
        }
        try {
            result = monthDayFormat.format(millis);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 季度解析
     *
     * @param quarter 中文季度名称，如：例如 "第一季度"
     */
    public static int parseQuarter(String quarter) {
        // Only the four exact quarter names match; any other string falls through to 1, so an
        // unknown name cannot be told apart from the first quarter. A null argument throws
        // NullPointerException from the string switch.
        switch (quarter) {
            case "第一季度":
                return 1;
            case "第二季度":
                return 2;
            case "第三季度":
                return 3;
            case "第四季度":
                return 4;
        }
        return 1;
    }
}
