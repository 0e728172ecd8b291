/*
 * Wraps a RecommendInfo as a multi-type list entry and derives its view type from the dataType in
 * its attribute, so an adapter can pick a layout for each entry.
 */
package com.soltetec.newstar.module.headline.publisher.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.RecommendInfo
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero

class MomentMultipleItem(val recommendInfo: RecommendInfo) : MultiItemEntity {

    companion object {
        val TYPE_NONE = 0 //非法类型
        val TYPE_ARTICLE = 3 //文章
        val TYPE_VIDEO = 4 //视频
        val TYPE_AUDIO = 5 //音频
        val TYPE_ADVERT = 99 //广告
        const val TYPE_LOADING_BAR = 10 //加载进度条
    }

    override fun getItemType(): Int {
        // Only the listed codes pass through unchanged; a dataType of 7, for example, falls to
        // else and yields TYPE_NONE.
        return when(recommendInfo.attribute.dataType.toIntOrZero()) {
            TYPE_ARTICLE -> TYPE_ARTICLE
            TYPE_VIDEO -> TYPE_VIDEO
            TYPE_AUDIO -> TYPE_AUDIO
            TYPE_ADVERT -> TYPE_ADVERT
            TYPE_LOADING_BAR -> TYPE_LOADING_BAR
            else -> TYPE_NONE
        }
    }
}
