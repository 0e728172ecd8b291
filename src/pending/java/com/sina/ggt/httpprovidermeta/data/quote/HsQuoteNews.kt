/*
 * Wraps a list of news items in one nullable field that defaults to empty.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class HsQuoteNews(
        val list: List<HkUsQuoteNewsItem>? = listOf()
)
