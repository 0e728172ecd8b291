/*
 * Holds a hold ratio and net flow for a trading day, each defaulting to zero.
 */
package com.sina.ggt.httpprovider.data.quote

data class HlhtInfo(
    // 持股数比例
    val adjustedHoldRatio: Double? = 0.0,
    // 净流入
    val netFlow: Double? = 0.0,
    val tradingDay: Long? = 0L
)
