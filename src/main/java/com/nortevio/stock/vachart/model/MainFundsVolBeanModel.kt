/*
 * Groups fund-flow entries for one market and symbol, and defines a shared two-decimal formatter.
 */
package com.nortevio.stock.vachart.model

import java.text.DecimalFormat

data class MainFundsVolBeanModel(
    val fundFlowGrp: List<FundFlowGrp> = emptyList(),
    val market: String? = "",
    val symbol: String? = ""
)
/**
 * Pattern 0.00 pads and rounds to two decimals, e.g. 1.5 gives 1.50.
 */
var decimalFormatF2: DecimalFormat = DecimalFormat("0.00")
