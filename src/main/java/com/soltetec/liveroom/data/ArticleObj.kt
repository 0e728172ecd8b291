/*
 * Models an article as an entry in a multi-type list. Every field is nullable but defaults to a
 * non-null value, and the item type it reports selects the article layout.
 */
package com.soltetec.liveroom.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Fields typed Any? default to a bare Any() object rather than null, so a null check cannot tell
 * whether a value was supplied.
 */
data class ArticleObj(
        val analyseStockList: List<AnalyseStock>? = listOf(),
        val appImageUrlList: List<String>? = listOf(),
        val attributes: ArticleAttributes? = ArticleAttributes(),
        val author: Author? = Author(),
        val baseHitCount: Int? = 0,
        val collectionStatus: Any? = Any(),
        val columnBeans: List<ColumnBean>? = listOf(),
        val columnCodes: List<String>? = listOf(),
        val content: String? = "",
        val dataType: Int? = 0,
        val hitCount: Any? = Any(),
        val introduction: String? = "",
        val isSupport: Int? = 0,
        val labels: List<Any?>? = listOf(),
        val newsId: String? = "",
        val praisesCount: Int? = 0,
        val reviewCount: Any? = Any(),
        val showTime: String? = "",
        val sortTimestamp: Long? = 0,
        val source: String? = "",
        val stocks: List<Any?>? = listOf(),
        val title: String? = "",
        val topNum: Any? = Any()
) : MultiItemEntity {
    /**
     * Field values never affect the result, so every instance reports the same view type.
     */
    override fun getItemType(): Int {
        return ColumnLeftType.ARTICLE.viewType
    }
}
