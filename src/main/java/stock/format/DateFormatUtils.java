package stock.format;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts for the quote pages, in the device time zone. Times are epoch milliseconds;
 * where a quote field may carry epoch seconds (alarm times), values below 10^11 are read as
 * seconds.
 */
public class DateFormatUtils {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String HM = "HH:mm";
    private static final String HMS = "HH:mm:ss";
    private static final long SECONDS_LIMIT = 100_000_000_000L;

    private DateFormatUtils() {
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String format(long time) {
        return format(time, YMD_HM);
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** "yyyy-MM-dd". */
    public static String formatDate(long time) {
        return format(time, YMD);
    }

    /**
     * A numeric text is taken as epoch milliseconds; anything else is returned as it is, and null
     * or empty gives "".
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return formatDate(Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** "yyyy-MM-dd", same as formatDate. */
    public static String formatYmd(long time) {
        return formatDate(time);
    }

    /** "HH:mm" of an alarm or trade time (seconds or milliseconds). */
    public static String formatTime(long time) {
        return format(toMillis(time), HM);
    }

    public static String formatTime(long time, String pattern) {
        return format(toMillis(time), pattern);
    }

    /** "HH:mm:ss" of an alarm time (seconds or milliseconds). */
    public static String formatHms(long time) {
        return format(toMillis(time), HMS);
    }

    /**
     * A remaining time as "HH:mm:ss" (hours may exceed 24); negative durations count as zero.
     */
    public static String formatDuration(long durationMillis) {
        long seconds = Math.max(0L, durationMillis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        return formatDate(System.currentTimeMillis());
    }

    /** Today as "yyyy-MM-dd", used as a once-a-day marker. */
    public static String getCurrentDay() {
        return today();
    }

    /**
     * Parses "yyyy-MM-dd" (or "yyyy-MM-dd HH:mm") to epoch milliseconds; 0 when the text is empty
     * or does not parse.
     */
    public static long parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0L;
        }
        String text = date.trim();
        String pattern = text.length() > YMD.length() ? YMD_HM : YMD;
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            return parsed == null ? 0L : parsed.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** A listing day of the dragon-tiger list as "yyyy-MM-dd", the form its chart and date picker compare; null gives "". */
    public static String getDragonUpListTime(Long time) {
        return time == null ? "" : formatDate(time);
    }

    /** The reverse of getDragonUpListTime: a picked "yyyy-MM-dd" day as epoch milliseconds, 0 when it does not parse. */
    public static long getDragonDataForLongTime(String date) {
        return parse(date);
    }

    /** Whether both times fall on the same calendar day. */
    public static boolean isSameDay(long first, long second) {
        return getDayStartMillis(first) == getDayStartMillis(second);
    }

    /** Midnight (local time) of the day of the given time. */
    public static long getDayStartMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The time with its time of day dropped, i.e. midnight of that day. */
    public static long truncateToDay(long time) {
        return getDayStartMillis(time);
    }

    private static long toMillis(long time) {
        return time > 0 && time < SECONDS_LIMIT ? time * 1000 : time;
    }
}
