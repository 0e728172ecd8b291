/*
 * Holds one stock's quote with its list of in-depth analyst reports, reading symbol and market
 * from JSON keys that differ from the property names.
 */
package com.soltetec.jupiter.module.researchgold.data

import com.lorneza.data.Stock
import com.google.gson.annotations.SerializedName

/**
 * 深度研报分析
 *
 * */
data class ResearchAnalysisData(
        val stockName: String? = null,  //名称
        @SerializedName("symbol")
        val stockSymbol: String? = null,  //code
        @SerializedName("market")
        val stockMarket: String? = null, //市场
        val pxChangeRate: Double? = null, //涨跌幅
        val lastPx: Double? = null,     //最新价
        val analystReportDetailList: List<AnalystReportDetail>? = null
) {
    /**
     * Copies name, symbol and market into a new Stock on each call.
     */
    fun convertStock(): Stock =
            Stock().apply {
                name = stockName
                symbol = stockSymbol
                market = stockMarket
            }
}
