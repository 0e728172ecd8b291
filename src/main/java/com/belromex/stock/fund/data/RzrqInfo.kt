/*
 * Immutable holder of nullable finance and security values for one trading day.
 */
package com.belromex.stock.fund.data

data class RzrqInfo(
    val financeValue: Double? = 0.0,
    val securityValue: Double? = 0.0,
    val tradingDay: Long? = 0
)
