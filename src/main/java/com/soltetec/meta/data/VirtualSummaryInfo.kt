/*
 * Groups a symbol's market, name and trade day with a list of content modules; every field is
 * nullable.
 */
package com.soltetec.meta.data

data class VirtualSummaryInfo (
        var contentModule: List<ContentModuleInfo>? = emptyList(),
        var market: String? = "",
        var name: String? = "",
        var symbol: String? = "",
        var tradeDay: Long? = 0L
)
