/*
 * Formats timestamps either in the default zone through shared formatters or in a fixed GMT+08:00
 * zone through a new SimpleDateFormat built on each call. It also turns a millisecond duration
 * into HH:mm:ss or a whole day count, and compares two instants by calendar date.
 */
package app.format2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间处理
 *
 */
public class TimeUtils {

    public static String dateFormatPattern = "yyyy-MM-dd";
    public static String shortDateFormatPattern = "yy-MM-dd";

    private static DateFormat dateFormat = new SimpleDateFormat(dateFormatPattern);
    private static DateFormat shortDateFormat = new SimpleDateFormat(shortDateFormatPattern);

    public static DateFormat monthDayDateFormat = new SimpleDateFormat("MM-dd");

    /**
     * 获取GMT+8时区 格式为"MM-dd HH:mm"的时间
     */
    public static String formatMonthDayTimeGmt8(long millis) {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
        // The format call yields the custom zone ID GMT+08:00. The formatter is built per call, so
        // no state is shared between callers.
        df.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        return df.format(new Date(millis));
    }

    /**
     * 获取GMT+8时区 格式为"MM-dd"的时间
     */
    public static String formatMonthDayGmt8(long millis) {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd");
        df.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        return df.format(new Date(millis));
    }

    /**
     * @param withDays 如果为true 且天数大于0 只返回 天数
     */
    public static String formatDuration(long millis, boolean withDays) {
        // Example: 90061000 ms gives 90061 s, h=25, m=(90061-90000)/60=1, s=1 and day=1. With
        // withDays true the result is "1"; with false it is "25:01:01", since hours are not
        // wrapped at 24.
        long seconds = millis / 1000;

        // H
        long h = seconds / 3600;
        // M
        long m = (seconds - 3600 * h) / 60;
        // S
        long s = seconds % 60;

        // Day
        long day = h / 24;

        StringBuilder sb = new StringBuilder();
        if (day > 0 && withDays) {
            sb.append(day);
        } else {
            if (h < 10) {
                sb.append("0").append(h);
            } else {
                sb.append(h);
            }
            sb.append(":");
            if (m < 10) {
                sb.append("0").append(m);
            } else {
                sb.append(m);
            }
            sb.append(":");
            if (s < 10) {
                sb.append("0").append(s);
            } else {
                sb.append(s);
            }

        }
        return sb.toString();
    }

    public static String formatMonthDay(long timeStamp) {
        Date date = new Date(timeStamp);
        // Uses the shared default-zone formatter, unlike the GMT+8 variants.
        return monthDayDateFormat.format(date);
    }

    public static String formatDateGmt8(long millis) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        return df.format(new Date(millis));
    }

    public static boolean isSameDay(long a, long b) {
        Calendar calA = Calendar.getInstance();
        calA.setTimeInMillis(a);
        Calendar calB = Calendar.getInstance();
        calB.setTimeInMillis(b);
        // Compares year, month and day of month in the default zone, so times on either side of
        // local midnight count as different days.
        return calA.get(Calendar.YEAR) == calB.get(Calendar.YEAR)
                && calA.get(Calendar.MONTH) == calB.get(Calendar.MONTH)
                && calA.get(Calendar.DATE) == calB.get(Calendar.DATE);
    }

}
