/*
 * Stock code, market and name, each nullable and defaulting to empty.
 */
package com.soltetec.liveroom.data

data class AnalyseStock(
        val stockCode: String? = "",
        val stockMarket: String? = "",
        val stockName: String? = "",
)
