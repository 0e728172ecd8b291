/*
 * Holds finance and security values for one trading day, all defaulting to zero.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class RzrqInfo(val financeValue: Double? = 0.0, val securityValue: Double? = 0.0, val tradingDay: Long? = 0)
