/*
 * Plate request parameters; callers must supply PlateType and Lmt, which have no defaults.
 */
package com.sina.ggt.httpprovidermeta.data

data class BKPlateRequest(
    val PlateType: Int,
    val RankType: Int = 0,
    val PlateRankEi: Int = 1000001,
    val Start: Int = 0,
    val Lmt: Int
)
