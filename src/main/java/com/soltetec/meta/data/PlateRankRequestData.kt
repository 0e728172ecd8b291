/*
 * Mutable ranking request whose fields are all nullable and null unless set.
 */
package com.soltetec.meta.data

data class PlateRankRequestData constructor(
    var PlateType: Int? = null,
    var RankType: Int? = null,
    var Start: Int? = null,
    var Lmt: Int? = null,
    var RankKind: Int? = null
)
