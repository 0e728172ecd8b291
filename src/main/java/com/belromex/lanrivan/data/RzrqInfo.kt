/*
 * Holds finance and security values with a Long trading day, all defaulting to zero.
 */
package com.belromex.lanrivan.data

data class RzrqInfo(
    val financeValue: Double? = 0.0,
    val securityValue: Double? = 0.0,
    val tradingDay: Long? = 0,
)
