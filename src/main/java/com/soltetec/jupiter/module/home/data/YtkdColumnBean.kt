/*
 * Wraps a news item as a multi-type list row whose reported view type comes from type, with
 * unsupported values collapsed to the empty type.
 */
package com.soltetec.jupiter.module.home.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

open class YtkdColumnBean: MultiItemEntity, Serializable {
    var type:Int = TYPE_EMPTY
    var columnItem: YtkdNewsInfo? = null

    override fun getItemType(): Int {
        // Only 110 and 120 pass through, so a type of 5 reports TYPE_EMPTY (20).
        return when(type){
            TYPE_COLUMN_HXGAG,TYPE_COLUMN_TOP_BANNER->{
                type
            }
            else->{
                TYPE_EMPTY
            }
        }
    }

    companion object {
        // 默认类型
        const val TYPE_EMPTY = 20

        // 专栏
        const val TYPE_COLUMN_HXGAG = 110

        // 首页顶部头图
        const val TYPE_COLUMN_TOP_BANNER = 120
    }
}
