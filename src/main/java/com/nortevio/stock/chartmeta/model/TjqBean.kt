package com.nortevio.stock.chartmeta.model

/**
 * Immutable, and every field may be null. Colors and state are integer codes, not color values.
 */
data class TjqBean(
    val feedTimestamp: Long? = null, // 时间
    val period: String? = null, // 日线=1d 周线=1w 月线=1mo 分钟线，周期数+m，如1分钟=1m
    val colorGreen: Int? = null, // 能量。绿色0/浅灰色1
    val upValue: Float? = null, // 上能量=up_value。负数在下
    val colorRed: Int? = null, // 能量。起始无/有色2/深灰色3
    val downValue: Float? = null, // 下能量=down_value。负数在上
    val trendLine: Float? = null, // 趋势线
    val state: Int? = null, // 趋势线颜色 颜色。绿色0/灰色1/橙色2/红色3
)
