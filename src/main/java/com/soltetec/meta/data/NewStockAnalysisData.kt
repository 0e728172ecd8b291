/*
 * Groups a market and symbol, empty by default, with optional extra data.
 */
package com.soltetec.meta.data

data class NewStockAnalysisData(
    var market: String? = "",

    var symbol: String? = "",


    var dataExt: DataExtInfo? = null,
)
