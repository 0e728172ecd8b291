/*
 * Wraps a RecommendInfo as a list entry typed article, video or none from its dataType, and
 * reports read state by looking up its newsId in a caller-supplied set.
 */
package com.soltetec.newstar.module.headline.publisher.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.RecommendInfo
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero

class SpecialTopicMultipleItem @JvmOverloads constructor(val recommendInfo: RecommendInfo, val cacheList: MutableSet<String> = mutableSetOf()) : MultiItemEntity {

    companion object {
        val TYPE_NONE = 0 //非法类型
        val TYPE_ARTICLE = 3 //文章
        val TYPE_VIDEO = 4 //视频
    }

    override fun getItemType(): Int {
        return when(recommendInfo.attribute.dataType.toIntOrZero()) {
            TYPE_ARTICLE -> TYPE_ARTICLE
            TYPE_VIDEO -> TYPE_VIDEO
            else -> TYPE_NONE
        }
    }

    /**
     * True only when cacheList holds this newsId, so with the default empty set every item reads
     * as unread.
     */
    fun isRead(): Boolean {
        return cacheList.contains(recommendInfo.newsId)
    }
}
