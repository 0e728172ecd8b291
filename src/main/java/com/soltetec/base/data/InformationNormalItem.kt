/*
 * Holds one information item with its text, images, stocks and reader-interaction counters.
 */
package com.soltetec.base.data

/**
 * Each property has a default, so the class can be built with no arguments; praisesCount and
 * reviewCount default to null, while the other counters start at 0.
 */
data class InformationNormalItem(
    var appImageUrlList: List<String>? = listOf(),
    var attributes: AttributeItem? = AttributeItem(),
    var columnCodes: List<String>? = listOf(),
    var content: String? = "",
    var introduction: String? = "",
    var newsId: String? = "",
    var showTime: String? = "",
    var sortTimestamp: Long = 0,
    var stocks: List<Stock>? = listOf(),
    var title: String? = "",/*文章标题*/
    var hitCount: Long? = 0,
    var baseHitCount: Long? = 0,
    var isSupport: Int? = 0,
    var praisesCount: Long? = null,
    var reviewCount: Long? = null,
    //是否阅读过
    var isRead:Boolean? = false
)
