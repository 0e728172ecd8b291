/*
 * Holds a record of nullable, mutable fields that default to empty strings or zero rather than
 * null.
 */
package com.soltetec.meta.data

data class BaseInfo(

    var controllerName: String? = "",
    var establishmentDate: Long? = 0L,
    var firstHolder: String? = "",
    var industryCode: String? = "",
    var industryName: String? = "",
    var listedDate: Long? = 0L,
    var market: String? = "",
    var name: String? = "",
    var pctTotalShares: Double? = 0.0,
    var symbol: String? = "",
    var tradingDay: Long? = 0L
)
