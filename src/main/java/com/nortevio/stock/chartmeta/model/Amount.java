/*
 * Pairs a date string with a double amount.
 */
package com.nortevio.stock.chartmeta.model;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Amount {

    public String date;
    public double amount;

    public DateTime getDate() {
        // Parses again on every call; text not in yyyy-MM-dd form makes Joda throw
        // IllegalArgumentException.
        return DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(date);
    }
}
