/*
 * Groups a market, name and symbol with a mutable list of report records.
 */
package com.soltetec.meta.data

data class LannoTro(
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
    val reportInfos: MutableList<ReportInfo>? = mutableListOf(),
)
