/*
 * Article entry with title, news id and two timestamps that callers must always pass, though
 * either may be null.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

data class ColumnArticle(
        var title: String? = "",
        var showTime: Long?,
        var newsId: String? = "",
        var sortTimestamp: Long?
)
