package com.belromex.list.data.bk

/**
 * Declaration order sets each entry's ordinal and the order of values().
 */
enum class PlateRankPage {
    /**
     * 行业板块
     */
    BK_HY,

    /**
     * 概念板块
     */
    BK_GN,

    /**
     * 地区板块
     */
    BK_DQ,

    /**
     * 港股热门榜(上涨榜)
     */
    GG_HOT,

    /**
     * 美股热门榜(上涨榜)
     */
    MG_HOT,
}
