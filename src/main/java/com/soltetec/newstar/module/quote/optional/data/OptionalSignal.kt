/*
 * Pairs a market and symbol with an integer status.
 */
package com.soltetec.newstar.module.quote.optional.data

data class OptionalSignal(
    var market: String? = "",
    var symbol: String? = "",
    var status: Int? = 0
)
