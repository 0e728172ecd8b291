/*
 * Holds one video entry for a multi-type list, where every field is nullable and has a default, so
 * any field can be left out and the object can still be built. Through MultiItemEntity it reports
 * a fixed view type to the list adapter.
 */
package com.soltetec.liveroom.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VideoObj(
    val analyseStockList: List<AnalyseStock>? = emptyList(),
    val appImageUrlList: List<String>? = emptyList(),
    val attributes: AttributesX? = AttributesX(),
    val author: AuthorX? = AuthorX(),
    val baseHitCount: Int? = 0,
    val collectionStatus: Any? = Any(),
    val columnBeans: List<ColumnBean>? = emptyList(),
    val columnCodes: List<String?>? = emptyList(),
    val content: String? = "",
    val dataType: Int? = 0,
    val hitCount: Any? = Any(),
    val introduction: String? = "",
    val isSupport: Int? = 0,
    val labels: List<Any?>? = emptyList(),
    val newsId: String? = "",
    val praisesCount: Int? = 0,
    val reviewCount: Any? = Any(),
    val showTime: String? = "",
    val sortTimestamp: Long? = 0,
    val source: String? = "",
    val stocks: List<Any?>? = emptyList(),
    val title: String? = "",
    val topNum: Any? = Any()
):MultiItemEntity{
    /**
     * This always returns the VIDEO entry's viewType, whatever dataType holds, so every VideoObj
     * gets the same layout.
     */
    override fun getItemType(): Int {
        return ColumnLeftType.VIDEO.viewType
    }

}
