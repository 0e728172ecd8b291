/*
 * Carries one feed item: text, author, columns, stock lists, and mutable display flags and
 * timestamps.
 */
package com.soltetec.jupiter.module.home.data

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.RecommendAuthor

/**
 * Both stock lists default to empty, while columns and image URLs default to null.
 */
data class RealTimeBean (
    val author: RecommendAuthor? = null,
    val columnBeans: MutableList<RecommendColumn>? = null,
    var stockList: MutableList<stockBean>? = mutableListOf(),
    var newStockList: List<Stock>? = mutableListOf(),
    val content: String? = null,
    val newsId: String? = null,
    var sortTimestamp: Long = 0,
    val title: String? = null,
    var isRead: Boolean = false,
    var isExpand: Boolean = false,
    var isShowColumn: Int = 0,
    var showTime: Long = 0,
    var flashImageUrlList: MutableList<String>? = null,
)
