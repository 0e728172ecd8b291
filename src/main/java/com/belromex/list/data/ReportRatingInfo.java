package com.belromex.list.data;

/**
 * A foreYear of 12 is shown as within one year; other values are shown as a count of months.
 */
public class ReportRatingInfo {

    public long foreYear;//预测周期（月）
    public long buying;//买入
    public long overweight;//增持
    public long normal;//中性
    public long underweight;//减持
    public long sell;//卖出
    public long total;//合计

}
