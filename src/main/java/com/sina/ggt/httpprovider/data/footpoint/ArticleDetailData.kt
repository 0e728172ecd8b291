/*
 * Holds one article's detail, its collection flag and the columns it belongs to. The column
 * helpers read only the first column.
 */
package com.sina.ggt.httpprovider.data.footpoint

/**
 * 文章详情
 */
data class ArticleDetailData(
        var collectionStatus: Int = 0,//0：没收藏，1：收藏
        val title: String? = "",
        val content: String? = "",
        val newsId: String? = "",
        var showTime: String? = "",
        var columnBeans: List<ColumnBean>? = null
) {

    fun collect(): Boolean {
        return collectionStatus == 1
    }

    fun getColumnCode(): String {
        // A null or empty list yields null here instead of throwing, so the result falls back to
        // "".
        val columnInfo = columnBeans?.getOrNull(0)
        return columnInfo?.code ?: ""
    }

    fun getColumnName(): String {
        val columnInfo = columnBeans?.getOrNull(0)
        return columnInfo?.name ?: ""
    }
}
