/*
 * Holds a day's list of plate items and its latest trading day.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class NorthPlateDayBean(
    val info: List<NorthPlateDayBeanItem>? = emptyList(),
    val latestTradingDay: Long? = 0
)
