/*
 * Holds one read-only holding record for a named symbol: end date, shares held and their change,
 * market value, adjusted hold ratio and net flow. Every field is nullable, defaulting to zero or
 * empty.
 */
package com.belromex.stock.fund.data

data class InfoDetail(
    val adjustedHoldRatio: Double? = 0.0,
    val endDate: Long? = 0,                 //日期
    val market: String? = "",               //市场
    val name: String? = "",                 //名称
    val netFlow: Double? = 0.0,             //净流入
    val sharesHolding: Long? = 0,           //数量
    val holdMarketValue: Double? = 0.0,     //持仓市值
    val sharesHoldingChange: Long? = 0,     //变动
    val symbol: String? = "",               //代码
)
