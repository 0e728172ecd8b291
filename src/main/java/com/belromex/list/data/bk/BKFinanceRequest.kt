/*
 * PlateType and RankKind must be given; PlateRankEi, RankType, Start and Lmt default to 1000001,
 * 0, 0 and 15.
 */
package com.belromex.list.data.bk

data class BKFinanceRequest(
        /**
         * 板块分类
         */
        val PlateType: Int,
        val PlateRankEi: Int = 1000001,
        /**
         * 排序方式
         */
        val RankKind: Int,
        val RankType: Int = 0,
        val Start: Int = 0,
        val Lmt: Int = 15
)
