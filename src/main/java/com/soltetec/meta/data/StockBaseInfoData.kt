/*
 * Mutable stock profile whose eleven fields are all nullable and default to null, so an instance
 * can be built with any subset.
 */
package com.soltetec.meta.data

data class StockBaseInfoData(
    var market: String? = null,
    var industryName: String? = null,
    var symbol: String? = null,
    var firstHolder: String? = null,
    var pctTotalShares: Double? = null,
    var establishmentDate: Long? = null,
    var tradingDay: Long? = null,
    var controllerName: String? = null,
    var name: String? = null,
    var listedDate: Long? = null,
    var industryCode: String? = null,
)
