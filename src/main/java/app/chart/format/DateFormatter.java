/*
 * Formats Joda DateTime values with a fixed pattern given at construction, through
 * DateTime.toString(pattern).
 */
package app.chart.format;

import org.joda.time.DateTime;

public class DateFormatter {
    public String pattern;

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(DateTime dateTime) {
        return dateTime.toString(pattern);
    }
}
