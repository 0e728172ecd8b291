/*
 * Holds a count defaulting to 0 and an optional analysis list.
 */
package com.soltetec.meta.data

data class MetaAnalysisBean(
    val count: Int? = 0,
    val marketAnalysis: MutableList<MarketAnalysis>? = null
)
