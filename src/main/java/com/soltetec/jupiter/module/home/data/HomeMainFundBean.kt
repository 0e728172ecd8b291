/*
 * Holds HomeMainFundItemBean rows with subtitle, tradeDay and preTrade, defaulting to empty, zero
 * or false.
 */
package com.soltetec.jupiter.module.home.data

data class HomeMainFundBean(
    val list: List<HomeMainFundItemBean>? = emptyList(),
    val subTitle: String? = "",
    val tradeDay: Long? = 0,
    var preTrade: Boolean? = false)
