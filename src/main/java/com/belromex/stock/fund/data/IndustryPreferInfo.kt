/*
 * Holds an industry's code, name, initial price, PB and PE percentiles, market and label. Only
 * stock defaults to null; every other field defaults to empty or zero.
 */
package com.belromex.stock.fund.data

import com.lorneza.data.Stock

data class IndustryPreferInfo(
    var industryCode: String? = "",
    var industryName: String? = "",
    var initIndustryPrice: Double?=0.0,
    var pbPercentile: Double? =0.0,
    var pePercentile: Double? =0.0,
    var exchange: String? = "",
    var market: String? = "",
    var industryLabel : Int ? =0,
    var stock: Stock? = null,
)
