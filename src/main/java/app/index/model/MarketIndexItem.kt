/*
 * Market index list entry that returns its mutable type field as the adapter view type, so
 * changing type changes how the row is laid out.
 */
package app.index.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 大盘指数item
 * 每个item有三种类型，一种是大盘名称分类的title,一种是大盘指数涨的类型 一种是大盘指数跌的类型
 */
class MarketIndexItem(val title: String? = null, val indexName: String? = null, var isMainIndex: Boolean = false, var type: Int = TYPE_DOWN,
                      var isVipIndex: Boolean = false, var topNum: Int? = 10000, var isShowIndexIntro: Boolean = false, var isSelected: Boolean = false)
    : Serializable, MultiItemEntity {

    companion object {
        /**
         * Title rows use 2, up rows 1 and down rows 3, and new items default to the down type (3).
         */
        const val TYPE_TITLE: Int = 2
        const val TYPE_UP: Int = 1
        const val TYPE_DOWN: Int = 3
        private const val serialVersionUID: Long = 1L
    }

    override fun getItemType(): Int {
        return type
    }

}
