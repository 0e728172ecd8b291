/*
 * Fund-flow groups with market, name and symbol; all nullable, defaulting empty.
 */
package com.sina.ggt.httpprovider.data

data class MainFundBean(
    val fundFlowGrp: List<FundFlowGrp>? = emptyList(),
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = ""
)
