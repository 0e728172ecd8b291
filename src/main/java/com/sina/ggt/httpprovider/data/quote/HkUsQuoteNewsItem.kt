/*
 * Carries one news entry for a quote; each field is nullable but defaults to zero, empty text, an
 * empty list or a new Stock, so omitted values do not start as null.
 */
package com.sina.ggt.httpprovider.data.quote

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
