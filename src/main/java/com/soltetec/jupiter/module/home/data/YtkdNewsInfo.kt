package com.soltetec.jupiter.module.home.data

/**
 * 一条快讯
 */
data class YtkdNewsInfo(
    val showTime: Long? = 0,
    val newsId: String? = "",
    val sortTimestamp: Long? = 0,
    val appImageUrlList: List<String>? = null,
    val attribute: Attribute? = null,
    val dataType: Int? = 0,
    val title: String? = "",
    val source: String? = "",
    val columnCodes: List<String>? = null,
)
