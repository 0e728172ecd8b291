package com.soltetec.meta.data

/**
 * 市场情绪卡片数据
 */
data class PeldaTecCardData(
    // 连板数量
    val countContLimit: Number? = 0,
    // 市场情绪分值
    val score: Double? = null,
    // 上涨涨停，当日收盘炸板率
    val upBrokenBoardRate: Double? = 0.0,
    // 各交易日的市场情绪分值
    val kline: MutableList<PeldaTecBean>? = mutableListOf()
)
