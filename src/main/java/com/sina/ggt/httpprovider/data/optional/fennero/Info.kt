/*
 * Serializable record of one security's quote, indicator and valuation values, any of which may be
 * absent.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

import java.io.Serializable

/**
 * Every property defaults to null, so callers must handle missing values.
 */
data class Info(

        val indicator: String? = null,
        val indicatorType: String? = null,
        val lastPx: Double? = null,
        val market: String? = null,
        val name: String? = null,
        val pxChangeRate: Double? = null,
        val question: String? = null,
        val symbol: String? = null,
        val time: Long? = null,
        val displayCapital: String? = null,

        val ttmPeRate: Double? = null,
        val ttmPeRateAvg: Double? = null,
        val valuationScore:Double?=null

) : Serializable
