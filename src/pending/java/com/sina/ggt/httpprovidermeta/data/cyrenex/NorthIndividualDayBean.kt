package com.sina.ggt.httpprovidermeta.data.cyrenex

/**
 *个股最新交易日北向资金数据
 */
data class NorthIndividualDayBean(
        val count: Int? = 0,
        val info: List<NorthIndividualDayBeanItem>? = emptyList(),
        val latestTradingDay: Long? = 0,
        //最近更新时间
        val latestUpdateTime: Long? = 0,
        val type: Int? = 0
)
