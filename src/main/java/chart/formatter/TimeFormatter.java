/*
 * Formats Joda DateTime values with the one pattern string given at construction.
 */
package chart.formatter;

import org.joda.time.DateTime;

public class TimeFormatter {

  public String pattern;

  public TimeFormatter(String pattern) {
    this.pattern = pattern;
  }

  public String format(DateTime dateTime) {
    return dateTime.toString(pattern);
  }
}
