/*
 * Represents a stock quote with optional industry, price and change rate, whose identity rests
 * only on market and symbol.
 */
package com.soltetec.meta.panel.pk.data

data class StockPkData(
    val industry: Industry? = null,
    var lastPx: Double? = 0.0,
    var pxChangeRate: Double? = null,
    var market: String? = null,
    var symbol: String? = null,
    var name: String? = null
) {
    /**
     * Equality ignores price, change rate, name and industry, so two quotes of one market and
     * symbol match even as prices change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StockPkData
        if (market != other.market) return false
        if (symbol != other.symbol) return false
        return true
    }

    override fun hashCode(): Int {
        var result = market?.hashCode() ?: 0
        result = 31 * result + (symbol?.hashCode() ?: 0)
        return result
    }

    /**
     * Null parts become empty: market "A" with null symbol gives "A".
     */
    fun marketCode(): String = (market ?: "") + (symbol ?: "")
}
