/*
 * Holds a symbol's market, name, time and net turnover, all nullable.
 */
package com.soltetec.newstar.module.quote.optional.data

data class GarlaLinBean(
    var market: String? = "",
    var symbol: String? = "",
    var minTime: Long? = 0,
    var name: String? ="",
    var netTurnover: Double? = 0.0
)
