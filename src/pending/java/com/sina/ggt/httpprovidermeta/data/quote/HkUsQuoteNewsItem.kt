/*
 * Carries one news entry: title and links for web and wap, publish time as a number and as text,
 * media source, events, sentiment label and a related Stock.
 */
package com.sina.ggt.httpprovidermeta.data.quote

/**
 * Every property is nullable but gets zero, an empty string, an empty list or a new Stock when it
 * is omitted.
 */
data class HkUsQuoteNewsItem(
        val ctime: Int? = 0,
        val ctime_str: String? = "",
        val events: List<String>? = emptyList(),
        val media: String? = "",
        val news_id: String? = "",
        val origin: Int? = 0,
        val sentimentLabel: String? = "",
        val stock: Stock? = Stock(),
        val title: String? = "",
        val total: Int? = 0,
        val type: Int? = 0,
        val url: String? = "",
        val waptitle: String? = "",
        val wapurl: String? = ""
)
