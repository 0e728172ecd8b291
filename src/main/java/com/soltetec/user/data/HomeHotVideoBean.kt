package com.soltetec.user.data

/**
 * 首页热点视频
 */
data class HomeHotVideoBean(
    val newsList: List<HotArticleItemBean>? = null,

    val tabCode: String? = "",

    val tabName: String? = "",

    val videoId: String? = "",

    val videoTitle: String? = "",

    val videoImgUrl: String? = "",

    val sortTimestamp: Long? = 0L
)
