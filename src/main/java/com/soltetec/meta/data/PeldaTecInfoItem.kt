/*
 * Title with today and yesterday strings, one shared color Int, and a trading day.
 */
package com.soltetec.meta.data

data class PeldaTecInfoItem(
    val title: String,
    val todayValue: String,
    val yesterdayValue: String,
    val valueColor: Int,
    // 交易日
    val tradingDay: Long
)
