/*
 * Query parameters for a plate fund ranking; only PlateType and RankKind lack defaults.
 */
package com.sina.ggt.httpprovider.data

data class BKFinanceRequest(
        val PlateType: Int,//板块类型
        val PlateRankEi: Int = 1000001,
        val RankKind: Int,
        val RankType: Int = 0,//排序类型
        val Start: Int = 0,
        val Lmt: Int = 15
)
