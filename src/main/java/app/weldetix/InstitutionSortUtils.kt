/*
 * Drives a row of column-header TextViews that sort a list. Header i uses sortConfig[i] for its
 * icon and direction, and sortFieldName(i) for the server field. bindSortHeaders draws the first
 * icons and gives every header one click path, handleSortClick. All listeners from one bind call
 * share the captured selectIndex and currentImgId refs and change the config list in place. A
 * click resets the other columns, toggles the chosen one, redraws the icons and reports the field
 * name and "asc"/"desc" to the callback.
 */
package app.weldetix

import android.content.Context
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.common.data.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.support.numbers.getDrawableCompat
import kotlin.jvm.internal.Ref
import stock.format.ClickThrottle
import extensions.getDrawableCompat

/**
 * 机构排序辅助方法
 */
object InstitutionSortUtils {

/**
 * 根据排序配置返回对应的排序类型（asc/desc）
 */
fun sortDirectionOf(item: InstitutionSortConfig?): String {
    // A null item, type 0 or type 1 all give "desc". Only type 2 gives "asc".
    return if (item?.sortType == 2) "asc" else "desc"
}

/**
 * 默认排序配置
 */
fun defaultSortConfigs(): MutableList<InstitutionSortConfig> {
    // Holds eight entries, one for each field in sortFieldName. Column 0 starts descending and the
    // rest start at default.
    return mutableListOf(
        InstitutionSortConfig(1),
        InstitutionSortConfig(0),
        InstitutionSortConfig(0),
        InstitutionSortConfig(0),
        InstitutionSortConfig(0),
        InstitutionSortConfig(0),
        InstitutionSortConfig(0),
        InstitutionSortConfig(0)
    )
}

/**
 * 为排序列表设置默认的UI状态并绑定点击事件
 */
fun bindSortHeaders(
    context: Context?,
    tvList: List<TextView>?,
    sortConfig: MutableList<InstitutionSortConfig>?,
    sortCallBack: (String, String) -> Unit
) {
    // 所有表头共享的选中列与当前图标
    val selectIndex = Ref.IntRef()
    // selectIndex starts at 0, which matches column 0 being descending in the default configs.
    val currentImgId = Ref.IntRef()
    currentImgId.element = R.mipmap.ic_sort_default
    if (tvList != null) {
        tvList.forEachIndexed { index, textView ->
            val image = context?.let {
                // sortConfig needs at least as many entries as tvList, because get(index) throws
                // for a missing index.
                val sortItem = sortConfig?.get(index)
                getDrawableCompat(
                    it,
                    if (sortItem?.sortType == 1) R.mipmap.ic_sort_descending else currentImgId.element
                )
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null)
            textView.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                handleSortClick(
                    selectIndex,
                    index,
                    sortConfig,
                    tvList,
                    currentImgId,
                    context,
                    sortCallBack
                )
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}

/**
 * 排序列索引对应的服务端字段名
 */
fun sortFieldName(index: Int): String {
    return when (index) {
        0 -> "warehouseChangeProp"
        1 -> "warehouseChangeAmount"
        2 -> "institutionsAmount"
        3 -> "institutionsHoldPropT"
        4 -> "periodChangeRate"
        5 -> "quarterlyChangeRate"
        6 -> "quarterlyAmplitude"
        // Any index outside 0..7 gives an empty field name.
        7 -> "instHoldTNumChange"
        else -> ""
    }
}

/**
 * 处理表头点击：切换排序方向、刷新图标并回调
 */
private fun handleSortClick(
    selectIndex: Ref.IntRef,
    index: Int,
    sortConfig: MutableList<InstitutionSortConfig>?,
    tvList: List<TextView>,
    currentImgId: Ref.IntRef,
    context: Context?,
    sortCallBack: (String, String) -> Unit
) {
    // A throttled click returns before any state changes.
    if (ClickThrottle.isFastClick()) {
        return
    }
    // Example: column 0 is selected with type 1, and the user clicks column 2. All types are reset
    // to 0 and column 2 becomes 1 (desc). Clicking column 2 again turns 1 into 2 (asc), and a
    // third click turns it back to 1.
    if (selectIndex.element != index) {
        sortConfig?.forEach {
            it.sortType = 0
        }
    }
    val sort = sortConfig?.get(index)?.sortType
    sortConfig?.get(index)?.sortType = if (sort == 1) 2 else 1

    selectIndex.element = index
    // 切换图标
    tvList.forEach {
        val image = context?.let {
            getDrawableCompat(it, R.mipmap.ic_sort_default)
        }
        it.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null)
    }
    // With a null sortConfig the type is null, so the selected header falls back to the default
    // icon.
    currentImgId.element = when (sortConfig?.get(selectIndex.element)?.sortType) {
        1 -> R.mipmap.ic_sort_descending
        2 -> R.mipmap.ic_sort_ascending
        else -> R.mipmap.ic_sort_default
    }
    val newImage = context?.let {
        getDrawableCompat(it, currentImgId.element)
    }
    // Every header was just reset to the default icon, so only the selected one shows a direction.
    tvList[selectIndex.element].setCompoundDrawablesWithIntrinsicBounds(null, null, newImage, null)
    // 排序回调
    sortConfig?.get(selectIndex.element)?.let {
        sortCallBack(sortFieldName(selectIndex.element), sortDirectionOf(it))
    }
}
}
