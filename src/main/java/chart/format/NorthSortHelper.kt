/*
 * Wires a row of sort header TextViews to a parallel list of NorthSortConfig entries, so views and
 * configs must line up by position. Each click cycles the tapped column between descending (1) and
 * ascending (2), resets the other columns to 0, redraws every icon and passes the index and config
 * to the callback. The selected index lives in a variable captured by all listeners.
 */
package chart.format

import android.content.Context
import android.widget.TextView
import app.quote.util2.ClickThrottle
import app.support.numbers.getDrawableCompat
import com.belromex.common.R
import com.belromex.stock.fund.data.NorthSortConfig

object NorthSortHelper {

    /**
     * 统一初始化和绑定排序点击
     * 使用示例：
     * NorthSortHelper.bindSortViews(requireContext(), tvList, mSortConfig) { index, config ->
     *   // 处理排序回调
     * }
     */
    fun bindSortViews(context: Context?,
                      views: List<TextView>?,
                      configs: List<NorthSortConfig>?,
                      sortCallBack: (Int, NorthSortConfig) -> Unit) {
        // Shared by every click listener created below; it starts at 0, so the first column counts
        // as already selected.
        var selectIndex = 0
        var imgId = R.mipmap.ic_sort_default
        //降序标识
        val sortDeScrIcon = R.mipmap.ic_sort_descending
        views?.forEachIndexed { index, view ->
            //排序类型为1的显示降序标识
            if (configs?.get(index)?.sortType == 1) {
                view?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    context?.let { it.getDrawableCompat(sortDeScrIcon) }, null
                )
            }
            // 为每个 TextView 设置点击监听，处理排序逻辑
            view.setOnClickListener {
                if (ClickThrottle.isFastClick()) return@setOnClickListener
                //如果点击字段变了，则将之前的字段置为默认排序
                if (selectIndex != index) {
                    if (configs != null)
                        for (item in configs) {
                            item.sortType = 0
                        }
                }

                val sortType = configs?.get(index)?.sortType
                // 更新当前点击项的排序类型
                configs?.get(index)?.sortType =
                    when (sortType) {
                        1 -> 2 // 降序 -> 升序
                        else -> 1 // 默认 -> 降序
                    }
                selectIndex = index
                //先全都置为默认
                for (item in views) {
                    item?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        context?.let {
                            it.getDrawableCompat(R.mipmap.ic_sort_default)
                        }, null
                    )
                }

                // 更新图标
                when (configs?.get(selectIndex)?.sortType) {
                    1 -> imgId = R.mipmap.ic_sort_descending
                    2 -> imgId = R.mipmap.ic_sort_ascending
                }
                views[selectIndex].setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context?.let {
                        it.getDrawableCompat(imgId)
                    },
                    null
                )
                // 触发业务回调
                configs?.get(selectIndex)?.let {
                    sortCallBack(
                        selectIndex,
                        it
                    )
                }
            }
        }
    }

}
