package com.lorneza.data;

/**
 * One bar of a K-line or minute chart as the quote socket delivers it. Minute bars also carry the
 * day's running totals (totalVolumn, totalAmount) and the average price; volumn/amount are the bar's
 * own share.
 */
public class FdzqQuotation {
    /** Bar time, epoch seconds. */
    public long time;
    public long tradingDay;
    public double open;
    public double close;
    public double high;
    public double low;
    /** Close of the previous bar (or the previous day's close for the first minute). */
    public double preClose;
    public double avg;
    public double volumn;
    public double amount;
    public double totalVolumn;
    public double totalAmount;
    /** Set when volume and turnover of the minute do not match. */
    public int UnmismatchFlag;
    public long UnmismatchVolume;
}
