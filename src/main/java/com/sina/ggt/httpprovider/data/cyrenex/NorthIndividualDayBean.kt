/*
 * Wraps a list of day items with a count, a type, and the latest trading-day and update
 * timestamps, all nullable.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class NorthIndividualDayBean(
    val count: Int? = 0,
    val info: List<NorthIndividualDayBeanItem>? = emptyList(),
    val latestTradingDay:Long? = 0,
    val latestUpdateTime:Long? = 0,
    val type:Int? = 0
)
