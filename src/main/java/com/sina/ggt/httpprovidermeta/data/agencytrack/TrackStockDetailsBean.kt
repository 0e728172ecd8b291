/*
 * Mutable data class grouping three nested main objects that default to null, with string fields
 * defaulting to empty.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

data class TrackStockDetailsBean(
    var mainChange: MainChange? = null,
    var mainDistribution: MainDistribution? = null,
    var mainTotal: MainTotal? = null,
    var market: String? = "",
    var sName: String? = "",
    var symbol: String? = "",
    var reportDate: String? = ""
)
