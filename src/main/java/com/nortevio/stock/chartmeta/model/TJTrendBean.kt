package com.nortevio.stock.chartmeta.model

/**
 * All fields default to null or 0, so a record can carry only some series. Generated equality
 * compares barRed to barYellow by reference, because TJTrendLineBean is not a data class.
 */
data class TJTrendBean(
    var market: String? = null, // 市场
    var symbol: String? = null, // symbol
    var feedTimestamp: Long = 0L, // 时间戳
    var period: String? = null, //周期 日线= 1d 周线= 1w
    var barDe: Double? = null, // 量能
    var barUe: Double? = null, // 量能
    var lineRed: Double? = null, // 红趋势成本线value1
    var lineGreen: Double? = null, // 绿趋势成本线value
    var dotLineRed: Double? = null, // 虚线value1
    var dotLineGreen: Double? = null, // 虚线value2
    var barRed: TJTrendLineBean? = null, // 红色Bar，start投机布局，end投机出局
    var barPurple: TJTrendLineBean?= null, // 紫色Bar，start底部布局，end底部离场
    var barGreen: TJTrendLineBean?= null, // 绿色Bar，start，低吸布局，end低吸出局
    var barYellow: TJTrendLineBean?= null, // 黄色Bar，start-end winStart-winEnd
)
