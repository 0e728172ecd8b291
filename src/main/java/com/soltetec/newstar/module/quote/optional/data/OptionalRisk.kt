/*
 * Holds one instrument's code, market, name, price, profit and change percent together with its
 * list of Risk entries.
 */
package com.soltetec.newstar.module.quote.optional.data

data class OptionalRisk(
    var code: String? = "",
    var ei: String? = "",
    var exchange: String? = "",
    var market: String? = "",
    var name: String? = "",
    var price: String? = "",
    var profit: String? = "",
    var riskList: List<Risk>? = listOf(),
    var riskMaxUpdateTime: Long? = 0,
    var changePercent: Double? = 0.0
)
