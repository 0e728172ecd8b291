/*
 * Turns date strings and millisecond timestamps into display text, using relative wording (刚刚,
 * N分钟前) for recent moments and longer absolute patterns as a moment moves out of today and then
 * out of this year. The static SimpleDateFormat fields serve the string parsing and the output
 * patterns, while formatWithToday and formatRelativeTime use Joda DateTime with patterns given per
 * call. isToday and isThisYear compare Calendar fields with the device clock and zone, and the
 * day-bound helpers move a timestamp to the first or last millisecond of its local day.
 */
package app.quote.util2;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateTimeUtils {
    /**
     * Parses the yyyy-MM-dd HH:mm:ss strings passed to formatRelativeDateTime.
     */
    public static SimpleDateFormat dateTimeFormat;
    /**
     * dateFormat, monthDayFormat, hourMinuteFormat and monthDayTimeFormat are the output patterns
     * chosen by age: full date, month-day, clock time, and month-day with time.
     */
    public static SimpleDateFormat dateFormat;
    public static SimpleDateFormat monthDayFormat;
    public static SimpleDateFormat hourMinuteFormat;
    public static SimpleDateFormat monthDayTimeFormat;

    static {
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        new SimpleDateFormat("HH:mm:ss");
        new SimpleDateFormat("MMdd");
        new SimpleDateFormat("MM-dd");
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("MM月dd日");
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy.MM.dd");
        new SimpleDateFormat("yy.MM.dd");
        new SimpleDateFormat("yy-MM-dd");
        monthDayFormat = new SimpleDateFormat("MM-dd");
        new SimpleDateFormat("MM/dd");
        hourMinuteFormat = new SimpleDateFormat("HH:mm");
        monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
        new SimpleDateFormat("MM月dd日 HH:mm");
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
        new SimpleDateFormat("yy/MM/dd");
        new SimpleDateFormat("yyyy/MM/dd");
    }

    public static String formatRelativeDateTime(String str) {
        String first;
        try {
            long ms = dateTimeFormat.parse(str).getTime();
            long nowMs = System.currentTimeMillis();
            long diffMs = nowMs - ms;
            // Anything under one minute old reads 刚刚, and so does a future time, whose difference
            // is negative; 90 s old goes to the next branch and gives 1分钟前, because 90000 / 60000
            // truncates to 1.
            if (diffMs < 60000) {
                first = "刚刚";
            } else if (diffMs < 3600000) {
                first = (diffMs / 60000) + "分钟前";
            } else if (isToday(ms)) {
                first = hourMinuteFormat.format(ms);
            } else if (isThisYear(ms)) {
                first = monthDayTimeFormat.format(ms);
            } else {
                first = dateFormat.format(ms);
            }
            return first;
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

    public static boolean isThisYear(long ms) {
        Calendar cal = Calendar.getInstance();
        // Field 1 is Calendar.YEAR; the current year is read before the calendar is moved to ms.
        int nowYear = cal.get(1);
        cal.setTime(new Date(ms));
        return nowYear == cal.get(1);
    }

    public static String formatWithToday(long ms) {
        DateTime dt = new DateTime(ms);
        // nowDt is the same instant as ms, not the current time; DateUtils.isToday compares it
        // with the device's today.
        long nowDt = dt.getMillis();
        if (isThisYear(ms)) {
            if (DateUtils.isToday(nowDt)) {
                return "今天 " + dt.toString("HH:mm");
            } else {
                return dt.toString("MM-dd HH:mm");
            }
        } else {
            return dt.toString("yyyy-MM-dd HH:mm");
        }
    }

    public static boolean isToday(long ms) {
        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(1);
        // Field 6 is Calendar.DAY_OF_YEAR; year and day-of-year together identify one local
        // calendar day.
        int nowDay = cal.get(6);
        cal.setTime(new Date(ms));
        return nowYear == cal.get(1) && nowDay == cal.get(6);
    }

    public static String formatRelativeTime(String str, boolean withTime) {
        String first = "";
        try {
            // withTime chooses between a date-time pattern and a date-only pattern; input that
            // fails to parse ends in the catch and returns an empty string.
            SimpleDateFormat sf = withTime ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") : new SimpleDateFormat("yyyy-MM-dd");
            DateTime dt = new DateTime(sf.parse(str).getTime());
            long ms = dt.toDate().getTime();
            DateTime now = DateTime.now();
            long nowMs = now.toDate().getTime();
            if (withTime) {
                // 一小时内按分钟显示
                for (int i = 1; i <= 59; i++) {
                    // Window i covers [now - i min, now - (i-1) min): a time 150 s ago misses i=1
                    // and i=2 and matches i=3, giving 3分钟前; a match at i=1 prints 刚刚.
                    long compareMs = now.plusMinutes(-i).toDate().getTime();
                    long diffMs = nowMs - (i - 1) * 60 * 1000;
                    if (diffMs > ms && ms >= compareMs) {
                        if (i == 1) {
                            first = "刚刚";
                        } else {
                            first = i + "分钟前";
                        }
                        break;
                    }
                }
                // Times older than 59 minutes, or not earlier than now, match no window and get
                // absolute formats.
                if (TextUtils.isEmpty(first)) {
                    if (DateUtils.isToday(dt.getMillis())) {
                        // Today returns HH:mm at once; other years drop the clock time and show
                        // only the date.
                        return dt.toString("HH:mm");
                    } else if (now.getYear() == dt.getYear()) {
                        first = dt.toString("MM-dd HH:mm");
                    } else {
                        first = dt.toString("yyyy-MM-dd");
                    }
                }
            } else if (TextUtils.isEmpty(first)) {
                if (now.getYear() == dt.getYear()) {
                    first = dt.toString("MM-dd");
                } else {
                    first = dt.toString("yyyy-MM-dd");
                }
            }
            return first;
        } catch (Exception e) {
        }
        return first;
    }

    public static String convertCompactDate(String str) {
        SimpleDateFormat sfFull = new SimpleDateFormat("yyyyMMdd");
        try {
            // Reformats yyyyMMdd as yyyy-MM-dd through the shared dateFormat; unparsable input
            // gives --.
            return dateFormat.format(Long.valueOf(sfFull.parse(str).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

    public static long getStartOfDay(long j) {
        Calendar i = Calendar.getInstance();
        i.setTime(new Date(j));
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them gives
        // local midnight at the start of j's day.
        i.set(11, 0);
        i.set(12, 0);
        i.set(13, 0);
        i.set(14, 0);
        return i.getTimeInMillis();
    }

    public static long getEndOfDay(long j) {
        Calendar i = Calendar.getInstance();
        i.setTime(new Date(j));
        // 23:59:59.999 is the last millisecond of the same local day, so getStartOfDay and
        // getEndOfDay together bound the whole day inclusively.
        i.set(11, 23);
        i.set(12, 59);
        i.set(13, 59);
        i.set(14, 999);
        return i.getTimeInMillis();
    }

    public static String formatDateOfYear(String str) {
        String first;
        try {
            // Date-only input: the current year shows MM-dd, other years keep yyyy-MM-dd.
            long ms = dateFormat.parse(str).getTime();
            if (isThisYear(ms)) {
                first = monthDayFormat.format(ms);
            } else {
                first = dateFormat.format(ms);
            }
            return first;
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

    public static String formatTimestampString(String str) {
        try {
            // str holds epoch milliseconds as digits; a null or non-numeric string ends in the
            // catch and gives --.
            long ms = Long.parseLong(str);
            if (isThisYear(ms)) {
                return monthDayFormat.format(ms);
            }
            return dateFormat.format(ms);
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatRelativeTimestamp(long j) {
        String str = "--";
        long diffMs = System.currentTimeMillis() - j;
        try {
            // Unlike formatRelativeDateTime, anything under a minute, future times included, reads
            // 1分钟前 rather than 刚刚.
            if (diffMs < 60000) {
                str = "1分钟前";
            } else if (diffMs < 3600000) {
                str = (diffMs / 60000) + "分钟前";
            } else if (isToday(j)) {
                str = hourMinuteFormat.format(j);
            } else if (isThisYear(j)) {
                str = monthDayTimeFormat.format(j);
            } else {
                str = dateFormat.format(j);
            }
            return str;
        } catch (Exception e) {
            return str;
        }
    }

    public static String formatDate(long j) {
        try {
            // A local formatter with the default locale, which shadows the static dateFormat
            // field.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return dateFormat.format(new Date(j));
        } catch (Exception e) {
            return "- -";
        }
    }
}
