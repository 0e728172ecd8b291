/*
 * Wraps a nullable rate so readers never see null: rate() falls back to 0, roteStr to the
 * placeholder.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class Performance(
        val rate: Float? = 0f,
        val tradingDay: String?
) {
    fun rate(): Float {
        return rate ?: 0f
    }

    val roteStr: String
        get() = rate.toPercentStrNotNull()
}
