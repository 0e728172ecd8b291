/*
 * Holds an adjusted hold ratio and net flow for one trading day; each value is nullable and
 * defaults to zero.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class HlhtInfo(
        val adjustedHoldRatio: Double? = 0.0,
        val netFlow: Double? = 0.0,
        val tradingDay: Long? = 0L
)
