package com.sina.ggt.httpprovidermeta.data

// 市场情绪，涨跌分布
data class MarketMoodDistribute(
        val up: Long? = 0,
        val down: Long? = 0,
        val plain: Long? = 0
)
