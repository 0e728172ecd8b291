/*
 * Request parameters where only PlateType and Lmt have no defaults.
 */
package com.sina.ggt.httpprovider.data

data class BKPlateRequest(
        val PlateType: Int,
        val RankType: Int = 0,
        val PlateRankEi: Int = 1000001,
        val Start: Int = 0,
        val Lmt: Int
)
