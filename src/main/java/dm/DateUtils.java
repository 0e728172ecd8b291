package dm;

import app.calendar3.DateUtils2;

/**
 * Date helpers of the trading calendar dialog, on top of {@link DateUtils2}.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** "yyyy.MM.dd" of a timestamp. */
    public static String formatDate(long time) {
        return DateUtils2.formatDate(time);
    }

    /** Earliest day the calendar offers: one year before today, as "yyyy.MM.dd". */
    public static String getMinDate() {
        return DateUtils2.getDateOneYearAgo();
    }

    /** Two digits, e.g. 5 gives "05". */
    public static String padZero(int value) {
        return DateUtils2.padTwoDigits(value);
    }

    /** Milliseconds of a "yyyy.M.d" date text. */
    public static long toMillis(String date) {
        return DateUtils2.parseDate(date);
    }

    /** "yyyy.MM" of a timestamp. */
    public static String dateOf(long time) {
        return DateUtils2.formatYearMonth(time);
    }

    /** The month part ("MM") of a "yyyy.MM" text, "" when it is too short. */
    public static String monthOf(String yearMonth) {
        return DateUtils2.extractMonth(yearMonth);
    }

    /** "yyyy" of a timestamp. */
    public static String yearOf(long time) {
        return DateUtils2.formatYear(time);
    }

    /** Index of the current year in the calendar's year list; negative when it cannot be shown. */
    public static int getState() {
        return DateUtils2.currentYearIndex();
    }
}
