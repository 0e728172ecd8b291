package com.lorneza.data.level2;

/**
 * One order of the Level-2 entrust detail list. Prices are in thousandths (price x 1000), volumes in
 * shares, time in epoch seconds; direction 1 is buy and 2 sell; levelNum is the order's price level
 * (negative for limit up/down).
 */
public class EntrustDetail {
    public long id;
    public long tradingDay;
    public long time;
    public long price;
    public long vol;
    public long levelNum;
    public long direction;
    public long status;
    public long formSize;
}
