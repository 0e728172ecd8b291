/*
 * Holds four nullable Double totals, each defaulting to 0.0 unless given.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

data class MainTotal(
    var pctFloats: Double? = 0.0,
    var pctTotal: Double? = 0.0,
    var tHold: Double? = 0.0,
    var tHolder: Double? = 0.0
)
