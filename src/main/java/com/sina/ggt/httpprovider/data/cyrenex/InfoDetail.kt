/*
 * Holds read-only holding figures for one symbol; every parameter defaults to zero or empty, so
 * InfoDetail() needs no arguments.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class InfoDetail(
	val adjustedHoldRatio: Double? = 0.0,
	val endDate: Long? = 0L,
	val market: String? = "",
	val name: String? = "",
	val netFlow: Double? = 0.0,
	val sharesHolding: Long? = 0L,
	val holdMarketValue: Double? = 0.0,
	val sharesHoldingChange: Long? = 0L,
	val symbol: String? = ""
)
