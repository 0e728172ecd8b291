/*
 * Holds one security's valuation snapshot: price, change rate, PB and PE ratios with their
 * averages, and a score; every field is nullable and defaults to null.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through Java object serialization.
 */
data class IndicatorData(
        val dynPbRate: Double? = null,
        val dynPbRateAvg: Double? = null,
        val indicator: String? = null,
        val lastPx: Double? = null,
        val market: String? = null,
        val name: String? = null,
        val pxChangeRate: Double? = null,
        val symbol: String? = null,
        val time: Long? = null,
        val ttmPeRate: Double? = null,
        val ttmPeRateAvg: Double? = null,
        val valuationScore: Double? = null,
        val question: String? =null
) : Serializable {

}
