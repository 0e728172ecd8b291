/*
 * Wraps a list of HkUsQuoteNewsItem that defaults to empty but may still be null.
 */
package com.sina.ggt.httpprovider.data.quote

data class HsQuoteNews(
    val list: List<HkUsQuoteNewsItem>? = emptyList()
)
