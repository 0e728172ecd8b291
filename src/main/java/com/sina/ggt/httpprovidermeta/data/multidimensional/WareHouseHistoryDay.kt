/*
 * Holds two nullable lists of numbers, dataDays and days, each defaulting to an empty list.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class WareHouseHistoryDay(
        val dataDays: List<Number>? = emptyList(),
        val days: List<Number>? = emptyList()
)
