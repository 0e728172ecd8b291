/*
 * Pairs a first and a last price, range and time, all of them optional, in one value.
 */
package com.soltetec.user.data

data class UserStockListStockRange(
    val firstPrice: Double? = null,
    val lastPrice: Double? = null,
    val firstRange: Double? = null,
    val firstTime: String? = "",
    val lastRange: Double? = null,
    val lastTime: String? = "")
