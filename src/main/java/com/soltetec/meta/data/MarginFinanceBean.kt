/*
 * Holds one record of finance and security values and ratios for a symbol on a tradeDay, with
 * every field nullable yet defaulting to an empty string or zero.
 */
package com.soltetec.meta.data

/**
 * Equality, hashCode and copy cover all fifteen fields, so two records match only if every value,
 * tradeDay included, is equal.
 */
data class MarginFinanceBean(
    val name: String? = "",
    val market: String? = "",
    val symbol: String? = "",
    val infoSource: String? = "",
    val tradeDay: Long? = 0L,
    val finaInTotalRatio: Double? = 0.0,
    val financeBuyValue: Double? = 0.0,
    val financeRefundValue: Double? = 0.0,
    val financeValue: Double? = 0.0,
    val secuInTotalRatio: Double? = 0.0,
    val securityRefundVolume: Double? = 0.0,
    val securitySellVolume: Double? = 0.0,
    val securityValue: Double? = 0.0,
    val securityVolume: Double? = 0.0,
    val tradingValue: Double? = 0.0
)
