/*
 * Holds one news record: timestamp, source, id, title, links, sentiment label and related stock.
 */
package com.belromex.list.data.kd

/**
 * All fields are nullable, defaulting to zero, an empty string, an empty list or a new stock.
 */
data class LibHkUsQuoteNewsItem(
    val ctime: Long? = 0,
    val ctime_str: String? = "",
    val events: List<String>? = emptyList(),
    val media: String? = "", //新闻来源
    val news_id: String? = "", //新闻 ID
    val origin: Int? = 0,
    val sentimentLabel: String? = "",
    val stock: Stock? = Stock(),
    val title: String? = "", //新闻标题
    val total: Int? = 0,
    val type: Int? = 0,
    val url: String? = "", //新闻链接
    val waptitle: String? = "",
    val wapurl: String? = "" //wap 站新闻链接
)
