/*
 * Holds shared date formats and compares Joda DateTime values at day and minute granularity. The
 * static formats are reused across calls rather than created per call.
 */
package com.nortevio.stock.vachart.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateUtils2 {
    public static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat dateSecondFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    /**
     * Compares the day, month and year fields, each in its own DateTime's zone; a null argument
     * throws NullPointerException.
     */
    public static boolean isSameDay(DateTime dateTime1, DateTime dateTime2) {
        if (dateTime1.getDayOfMonth() != dateTime2.getDayOfMonth()) {
            return false;
        }
        if (dateTime1.getMonthOfYear() != dateTime2.getMonthOfYear()) {
            return false;
        }
        if (dateTime1.getYear() != dateTime2.getYear()) {
            return false;
        }
        return true;
    }

    public static boolean isSameMinute(DateTime dateTime1, DateTime dateTime2) {
        // Both instants are formatted to minute precision in the default zone, so 10:05:01 and
        // 10:05:59 match while 10:05:59 and 10:06:00 do not; either argument being null gives
        // false.
        return dateTime1 != null && dateTime2 != null && minuteFormat.format(dateTime1.getMillis()).equals(minuteFormat.format(dateTime2.getMillis()));
    }
}
