/*
 * One relocation log entry: the entry fields are nullable and read-only, while the day flags, time
 * text and income values are mutable. The computed getters turn nullable fields into non-null
 * display values.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

data class RelocateLogBean(
    val basePrice: Double? = 0.0,
    val dealPrice: Double? = 0.0,
    val dealTime: Long? = 0L,
    val market: String? = "",
    val postStorage: Double? = 0.0,
    val preStorage: Double? = 0.0,
    val stockCode: String? = "",
    val stockName: String? = "",
    val tradeWay: Int? = 0,
    var isDayFirst: Boolean = false,
    var isDayLast: Boolean = false,
    var isDayOneItem: Boolean = false,
    var time: String = "",
    var earningRate: Double? = null,
    var accumulatedIncome: Double? = null
) {
    /**
     * Gives an empty string when market is null.
     */
    val marketUp: String
        get() {
            return market?.uppercase() ?: ""
        }

    /**
     * Falls back to "--" only for null; an empty name passes through.
     */
    val name: String
        get() {
            return stockName ?: "--"
        }

    /**
     * Scales by 100, e.g. 0.25 becomes 25.0f; null gives 0f.
     */
    val post: Float
        get() {
            return postStorage?.let { (it * 100).toFloat() } ?: 0f
        }

    val pre: Float
        get() {
            return preStorage?.let { (it * 100).toFloat() } ?: 0f
        }

    /**
     * Integer division drops the remainder, e.g. 1999 gives 1; null gives 0.
     */
    val dealTimeSeconds: Long
        get() {
            return (dealTime ?: 0L) / 1000
        }

}
