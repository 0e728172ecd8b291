package com.belromex.list.data.bk

/**
 * 板块请求体。
 */
data class BKPlateRequest(
    val PlateType: Int,
    val RankType: Int = 0,
    val PlateRankEi: Int = 1000001,
    val Start: Int = 0,
    val Lmt: Int
)
