package com.sina.ggt.httpprovider.data

/**
 * One theme of a special topic with its news items.
 */
data class ThemeNews(
    val themeDetailList: List<ThemeNewsInfo> = emptyList()
)
