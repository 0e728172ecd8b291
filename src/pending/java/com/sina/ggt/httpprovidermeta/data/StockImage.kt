/*
 * Immutable stock tag and risk summary; every field is nullable and defaults to empty or zero.
 */
package com.sina.ggt.httpprovidermeta.data

data class StockImage(
        val alarmNewTag: String? = "",
        val caSummaryTag: String? = "",
        val riskContent: String? = "",
        val dimensionTags: List<DimensionTag>? = emptyList(),
        val riskLevel: Int? = 0
)
