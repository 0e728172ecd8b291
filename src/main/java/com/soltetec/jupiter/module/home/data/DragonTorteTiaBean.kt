/*
 * Holds two lists of DragonTorteTiaItemBean, gangList and salesList, for one trading-day
 * timestamp.
 */
package com.soltetec.jupiter.module.home.data

data class DragonTorteTiaBean(
    var gangList: List<DragonTorteTiaItemBean>? = emptyList(),
    var salesList: List<DragonTorteTiaItemBean>? = emptyList(),
    val tradingDay: Long? = null,
)
