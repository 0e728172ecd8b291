package com.soltetec.meta.data

/**
 * 发现 -- 热门话题请求体
 */
data class DiscoverHopTopicRequestBody(
    val type: Int
)
