/*
 * Holds nullable Float counts and broken-board rates in paired t and y fields, plus the trading
 * day they belong to.
 */
package com.soltetec.meta.data

data class PeldaTecInfoBean(
    val upCount: Float? = null,
    val downCount: Float? = null,
    val flatCount: Float? = null,
    val tUpLimitCount: Float? = null,
    val yUpLimitCount: Float? = null,
    val tDownLimit: Float? = null,
    val yDownLimit: Float? = null,
    val tUpBrokenBoardRate: Float? = null,
    val yUpBrokenBoardRate: Float? = null,
    // 交易日
    val tradingDay: Long? = null
)
