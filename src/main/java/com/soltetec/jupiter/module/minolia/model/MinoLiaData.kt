/*
 * Row model pairing an optional industry with mutable selection, price and change-rate fields,
 * whose identity rests only on market and symbol.
 */
package com.soltetec.jupiter.module.minolia.model

data class MinoLiaData(
      val industry: Industry? = null,
      var checked: Boolean? = false,
      var lastPx: Double? = 0.0,
      var pxChangeRate: Double? = null,
      var market: String? = null,
      var symbol: String? = null,
      var name: String? = null) {


    /**
     * Industry, checked, price, rate and name are ignored, so two rows for the same market and
     * symbol are equal even with different quotes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MinoLiaData

        if (market != other.market) return false
        if (symbol != other.symbol) return false

        return true
    }

    /**
     * Hashes the same two fields as equals, so hashed sets and maps stay consistent; a null field
     * adds zero.
     */
    override fun hashCode(): Int {
        var result = market?.hashCode() ?: 0
        result = 31 * result + (symbol?.hashCode() ?: 0)
        return result
    }


    /**
     * Null parts become empty strings, so market "A" with symbol "1" gives "A1".
     */
    fun marketCode() = (market ?: "") + (symbol ?: "")

}
