/*
 * Holds one stock topic record. Every field is nullable and defaults to an empty string, zero, an
 * empty list or a bare Any instance.
 */
package com.soltetec.meta.data

data class StockTopic(
    val appCode: String? = "",
    val createTime: Long? = 0,
    val id: Int? = 0,
    val newsId: String? = "",
    val number: Int? = 0,
    val relationStock: List<RelationStockTopic>? = emptyList(),
    val stickImage: String? = "",
    val topicImageUrl: String? = "",
    val topicName: String? = "",
    val topicType: Int? = 0,
    val topicVideoId: Any? = Any(),
    val topicVideoUrl: Any? = Any(),
    val updateTime: Long? = 0,
    val validStatus: Any? = Any()
)
