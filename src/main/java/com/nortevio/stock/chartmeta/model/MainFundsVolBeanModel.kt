/*
 * Pairs a list of FundFlowGrp entries with a market and symbol, defaulting to empty values.
 */
package com.nortevio.stock.chartmeta.model

data class MainFundsVolBeanModel(val fundFlowGrp: List<FundFlowGrp> = emptyList(),
                                 val market: String? = "",
                                 val symbol: String? = "")
