package com.belromex.list.data.bk

/**
board相关请求体
 */
data class BKPlateComponentRequest(
    val RankType: Int,
    val PlateEi: String,
    val Start: Int = 0,
    val Lmt: Int
)
