/*
 * Holds one stock quote, where a null todayIncrease drives isPre and a 0.0 fallback.
 */
package com.sina.ggt.httpprovidermeta.data

data class KCStock(
    val name: String = "",
    val market: String = "",
    val code: String = "",
    val lastPrice: Float? = null,
    val exchange: String = "",
    val todayIncrease: Double? = null,
    var lastUpdateTime: Long? = null
) {
    fun isPre() = todayIncrease == null

    fun todayIncreasePre() = todayIncrease ?: 0.0
}
