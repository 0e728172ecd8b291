/*
 * Groups tagged stocks for one trading day and flags whether that day is today.
 */
package com.soltetec.jupiter.module.home.recommendstock.data

data class RecommendCapital(
        var isCurrent: Boolean? = false, //是否是今天，true表示当前查看的是今天数据，false是显示的为最近的有数据的一天
        var list: List<CapitalGangStock>? = arrayListOf(), //股票列表
        var tradingDay: Long? = 0L //日期
)
