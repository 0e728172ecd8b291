/*
 * Formats millisecond timestamps and compact yyyyMMdd strings as short month-day text. Each method
 * builds its own SimpleDateFormat, so no formatter state is shared between calls.
 */
package app.quote.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {
    static {
        new SimpleDateFormat("yyyy");
        new SimpleDateFormat("HH:mm:ss");
        new SimpleDateFormat("yyyy-MM-dd");
    }

    public static String formatMonthDayTimeGmt8(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        // Pins the output to a fixed UTC+8 offset whatever the device zone; %02d turns 8 into the
        // id GMT+08:00.
        sdf.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        return sdf.format(new Date(timestamp));
    }

    public static String nowMonthDayTime() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        // Uses the device default time zone, unlike formatMonthDayTimeGmt8.
        return sdf.format(now);
    }

    public static String formatShortDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        Date d = null;
        try {
            d = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparsable input comes back unchanged; parsed input keeps only month and day, as
            // MM-dd.
            return date;
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd");
        return outputFormat.format(d);
    }
}
