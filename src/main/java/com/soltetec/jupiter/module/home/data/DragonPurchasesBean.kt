/*
 * Holds a list of ListData entries and its trading-day timestamp; the list may be null.
 */
package com.soltetec.jupiter.module.home.data

data class DragonPurchasesBean(
    var list: List<ListData>? = emptyList(),
    val tradingDay: Long? = null
)
