package com.soltetec.meta.data

/**
 * 发现 -- 热门话题
 */
data class DiscoverHopTopic(
    val allValidTopic: List<StockTopic>? = arrayListOf()
)
