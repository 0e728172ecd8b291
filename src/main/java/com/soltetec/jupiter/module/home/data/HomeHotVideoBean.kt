/*
 * Read-only holder for one hot-video tab, its video and nested articles.
 */
package com.soltetec.jupiter.module.home.data

/**
 * Every parameter has a default, so no argument is required.
 */
data class HomeHotVideoBean(
    val newsList: List<HotArticleItemBean>? = null,
    val tabCode: String? = "",
    val tabName: String? = "",
    val tabNameImgUrl: String? = "",
    val videoId: String? = "",
    val videoTitle: String? = "",
    val videoImgUrl: String? = "",
    val appImageUrlListTwo: String? = "",
    val sortTimestamp: Long? = 0,
    val pageNo: Int? = 0
)
