/*
 * Holds one fund-flow record for a symbol: paired In and Out turnover figures for super, large,
 * medium, little and main groups, plus a net turnover, with market, name, minTime and tradeDay.
 */
package com.soltetec.meta.data

/**
 * Every property is nullable and defaults to null, so callers can supply only the fields they
 * have.
 */
data class FundsDetailBean(
        val largeTurnoverIn: Double? = null,
        val largeTurnoverOut: Double? = null,
        val littleTurnoverIn: Double? = null,
        val littleTurnoverOut: Double? = null,
        val mainTurnoverIn: Double? = null,
        val mainTurnoverOut: Double? = null,
        val market: String? = null,
        val mediumTurnoverIn: Double? = null,
        val mediumTurnoverOut: Double? = null,
        val minTime: Double? = null,
        val name: String? = null,
        val netTurnover: Double? = null,
        val superTurnoverIn: Double? = null,
        val superTurnoverOut: Double? = null,
        val symbol: String? = null,
        val tradeDay: Long? = null
)
