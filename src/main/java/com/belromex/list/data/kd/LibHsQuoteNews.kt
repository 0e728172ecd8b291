package com.belromex.list.data.kd

/**
 * 新闻
 */
data class LibHsQuoteNews (val list: List<LibHkUsQuoteNewsItem>? = kotlin.collections.emptyList())
