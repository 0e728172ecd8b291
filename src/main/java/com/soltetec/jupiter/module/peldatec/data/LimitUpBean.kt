/*
 * Holds one stock's list row and derives display values from it: brokeRate scales pxChangeRate by
 * 100, realShare and realShareMax divide the share fields by 100, jumpValid checks isValid, and
 * stockMarketCode builds an upper-cased symbol.market code.
 */
package com.soltetec.jupiter.module.peldatec.data

import java.util.Locale

data class LimitUpBean(
    val symbol: String? = "",
    val market: String? = "",
    val name: String? = "",
    val pxChangeRate: Double? = null,
    val countContLimit: Int?,
    val latestUpTime: Long? = 0L,
    val startBoardTime: Long? = 0L,

    val limitShare: Double?,
    val limitShareMax: Double?,
    val contLimitType: Int?,

    val netTurnover: Double? = null,
    val businessBalance: Double? = null,
    val circulationValue: Double? = null,

    val industryCode: String? = null,
    val industryMarket: String? = null,
    val industryName: String? = null,

    val isValid: Int? = 1,

    val sectorList: List<SectorBean>? = null

) {
    //炸板率
    val brokeRate: Double?
        get() = pxChangeRate?.let { it * 100 }


    //实时封单
    val realShare: Double?
        get() {
            // limitShare is a val, so the null check smart-casts it and div runs without ?.; for
            // example, 2500.0 becomes 25.0.
            return if (limitShare != null) {
                limitShare.div(100)
            } else null
        }

    //最大封单
    val realShareMax: Double?
        get() {
            return if (limitShareMax != null) {
                limitShareMax.div(100)
            } else null
        }

    //是否可以跳转个股详情页面
    fun jumpValid() = isValid == 1

    //股票
    fun stockMarketCode(): String {
        // Both parts must be non-empty, so "600000" and "sh" give "600000.SH"; otherwise the "- -"
        // placeholder is returned.
        return if (!symbol.isNullOrEmpty() && !market.isNullOrEmpty()) {
            "${symbol}.${market}".uppercase(Locale.ROOT)
        } else {
            "- -"
        }
    }

}
