/*
 * Holds a stock's tags and risk data, with each field defaulting to empty or 0 if not given.
 */
package com.sina.ggt.httpprovider.data

data class StockImage(
        val alarmNewTag: String? = "",
        val caSummaryTag: String? = "",
        val riskContent: String? = "",
        val dimensionTags: List<DimensionTag>? = emptyList(),
        val riskLevel: Int? = 0
)
