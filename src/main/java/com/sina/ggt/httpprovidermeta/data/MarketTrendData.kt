/*
 * Holds trend text and code, defaulting to empty and zero.
 */
package com.sina.ggt.httpprovidermeta.data

data class MarketTrendData(
        val trendInfo: String? = "",
        val trendCode: Int? = 0
)
