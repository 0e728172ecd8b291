/*
 * Groups fund flow entries under one market, name and symbol.
 */
package com.sina.ggt.httpprovidermeta.data

data class MainFundBean(
    val fundFlowGrp: List<FundFlowGrp>? = emptyList(),
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = ""
)
