/*
 * Holds one stock quote; isPre is true exactly when todayIncrease is null, and todayIncreasePre
 * then returns 0.0 instead.
 */
package com.sina.ggt.httpprovider.data

data class KCStock(
    val name: String = "",
    val market: String = "",
    val code: String = "",
    val lastPrice: Float? = null,
    val exchange: String = "",
    val todayIncrease: Double? = null, //为null时isPre为true
    var lastUpdateTime: Long? = null
) {
    val isPre: Boolean
        get() = todayIncrease == null

    fun todayIncreasePre(): Double {
        return todayIncrease ?: 0.0
    }
}
