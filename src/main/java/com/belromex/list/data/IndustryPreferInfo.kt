/*
 * Describes one industry's initial price, PB and PE percentiles and integer label; stock defaults
 * to null, the other fields to empty or zero.
 */
package com.belromex.list.data

import com.lorneza.data.Stock

data class IndustryPreferInfo(
    var industryCode: String? = "",
    var industryName: String? = "",
    var initIndustryPrice: Double? = 0.0,
    var pbPercentile: Double? = 0.0,
    var pePercentile: Double? = 0.0,
    var exchange: String? = "",
    var market: String? = "",
    var industryLabel: Int? = 0,
    var stock: Stock? = null
)
