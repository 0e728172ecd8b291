/*
 * Wraps a list of per-stock day items with a latest trading day value.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

data class NorthPlateDayBean(val info: List<NorthPlateDayBeanItem>?=emptyList(),
                             val latestTradingDay:Long?=0
)
