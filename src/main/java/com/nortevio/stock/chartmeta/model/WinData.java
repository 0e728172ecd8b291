/*
 * Plain data record for one symbol, market and period, holding timestamps, a closing price,
 * several nullable float values and a nullable area, declared alongside four int zone constants.
 */
package com.nortevio.stock.chartmeta.model;

public class WinData {
    public static final int PRESSURE_ZONE = 1;
    public static final int HOLDING_AREA = 2;
    public static final int WAIT_AND_SEE = 3;
    public static final int SUPPORT_AREA = 4;
    public Long recordTimestamp;
    public Long feedTimestamp;
    public String symbol;
    public String market;
    public String period;
    public Float l1;
    public Float l3;
    public Float l6;
    public Float l8;
    public Float strong;
    public Float vertical;
    public float close;
    public String tradingDay;

    public Integer area;
}
