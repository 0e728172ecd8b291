/*
 * Holds one entry's symbol, market, name, last price, change rate, flow figures and rank data.
 */
package com.soltetec.jupiter.module.home.data

/**
 * Text fields default to empty strings and rank to 0, while flow, price, change-rate and
 * rank-change fields default to null.
 */
data class HomeMainFundItemBean(
    val content: String? = "",
    val fiveNetFlow: Long? = null,
    val market: String? = "",
    val name: String? = "",
    val netFlow: Long? = null,
    val marketRankChange: Int? = null,
    var pxChangeRate: Double? = null,
    val rankChange: Int? = null,
    val symbol: String? = "",
    var rank: Int? = 0,
    var lastPx: Double? = null)
