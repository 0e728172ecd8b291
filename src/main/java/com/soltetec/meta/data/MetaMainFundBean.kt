/*
 * Holds nullable name, symbol, market, plate and fund-flow figures; plateName defaults to an empty
 * string.
 */
package com.soltetec.meta.data

data class MetaMainFundBean(
    val fivePct: Double? = null,
    val hyRanking: Int?=null,
    val market: String? = null,
    val name: String?=null,
    val netFlow: Double? = null,
    val plateCode: String?=null,
    val plateName: String?="",
    val symbol: String?=null
)
