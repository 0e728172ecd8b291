/*
 * Helpers for a row of sortable column headers. createSortConfigs gives eight per-column configs
 * with one column preset to descending, and toSortIndex returns that column's index (type 5 gives
 * 4, type 6 gives 5, any other type gives 0). bindSortHeaders draws the arrows and toggles the
 * configs, which it mutates in place in the caller's index-aligned list.
 */
package app.sortview

import android.content.Context
import android.widget.TextView
import app.support.numbers.getDrawableCompat
import com.soltetec.common.data.R
import stock.format.ClickThrottle

/*
 * 排序 View 的支持方法，下一个运用到排序的业务实现
 * 1. 先实现 NorthSortConfig
 * 2. 真接引用
 */

/**
 * 根据业务类型创建每个排序列表的配置
 * @param type 业务类型
 * @return 排序配置数组
 */
fun createSortConfigs(type: Int): MutableList<NorthSortConfig> {
    return when (type) {
        5 -> {
            mutableListOf(
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(1),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0)
            )
        }

        6 -> {
            mutableListOf(
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(1),
                NorthSortConfig(0),
                NorthSortConfig(0)
            )
        }

        else -> {
            mutableListOf(
                NorthSortConfig(1),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0),
                NorthSortConfig(0)
            )
        }
    }
}

/**
 * 根据业务类型获取对应的排序索引
 * @param type 业务类型
 * @return 排序索引
 */
fun toSortIndex(type: Int): Int {
    return when (type) {
        5 -> 4
        6 -> 5
        else -> 0
    }
}

/**
 * 绑定排序列表，点除列表头的箭头
 * @param context Context
 * @param sortKeys 排序列表头的 TextView
 */
fun bindSortHeaders(
    context: Context?,
    sortKeys: List<TextView>?,
    sortConfigs: MutableList<NorthSortConfig>?,
    sortCallBack: (index: Int, sortConfig: NorthSortConfig) -> Unit
) {
    // Every header's listener captures these two variables, so all headers share one selection and
    // the last icon chosen.
    var selectIndex = 0
    var sortImgId = R.mipmap.ic_sort_default  // 默认 -

    // When sortConfigs is not null, it needs an entry for each header index, or get throws
    // IndexOutOfBoundsException.
    sortKeys?.forEachIndexed { index, sortKey ->

        when (sortConfigs?.get(index)?.sortType) {
            1 -> {
                selectIndex = index
                sortKey.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    context?.getDrawableCompat(R.mipmap.ic_sort_descending), null
                )
            }
        }

        sortKey.setOnClickListener {
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }

            // Clicking a different column first resets every config to 0, so the new column starts
            // at descending.
            if (selectIndex != index) {
                sortConfigs?.forEach {
                    it.sortType = 0
                }
            }

            // A value of 1 becomes 2, and 0 or 2 becomes 1, so clicks alternate between descending
            // and ascending and never return to 0. With createSortConfigs(5), the first click on
            // index 4 gives ascending.
            val curSortType = sortConfigs?.get(index)?.sortType
            sortConfigs?.get(index)?.sortType =
                if (curSortType == 1) {
                    2
                } else {
                    1
                }

            selectIndex = index
            sortKeys.forEach {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    context?.getDrawableCompat(R.mipmap.ic_sort_default), null
                )
            }

            // When sortConfigs is null, sortType is null, sortImgId keeps its previous value and
            // no callback runs.
            val sortType = sortConfigs?.get(selectIndex)?.sortType
            if (sortType == 1) {
                sortImgId = R.mipmap.ic_sort_descending
            } else if (sortType == 2) {
                sortImgId = R.mipmap.ic_sort_ascending
            }
            sortKeys[selectIndex].setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                context?.getDrawableCompat(sortImgId), null
            )

            sortConfigs?.get(selectIndex)?.let {
                sortCallBack(selectIndex, it)
            }
        }
    }
}
