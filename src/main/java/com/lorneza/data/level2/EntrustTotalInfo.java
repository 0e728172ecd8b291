package com.lorneza.data.level2;

/** Level-2 order totals of a day: total and average order volume, order and cancel counts per side. */
public class EntrustTotalInfo {
    public long tradingDay;
    public long time;
    public long buyTotalVol;
    public long buyAvgVol;
    public long buyFormNum;
    public long buyFormCancel;
    public long sellTotalVol;
    public long sellAvgVol;
    public long sellFormNum;
    public long sellFormCancel;
}
