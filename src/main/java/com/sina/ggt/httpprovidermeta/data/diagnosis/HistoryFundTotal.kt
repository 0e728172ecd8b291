/*
 * Groups ddx, main net inflow and tradingDay; every field defaults to zero.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class HistoryFundTotal(
    val ddx: Double = 0.0,
    val mainFundFlow: Long = 0,//主力净流入
    val tradingDay: Int = 0
)
