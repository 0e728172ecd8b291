/*
 * Turns the stored K-line moving-average settings into inputs for MaIndicator. applyMaSetting
 * takes the enabled items, drops empty and repeated periods, sorts them, and builds the period,
 * color and label arrays from that one ordered list. checkSettingChanged reloads the stored
 * settings to compare them with an earlier copy.
 */
@file:JvmName("MaSettingUtilsKt")

package app.ma.setting

import android.graphics.Color
import app.cache2.KvStore
import app.chart.indicator2.MaIndicator
import com.lorneza.data.Stock
import com.soltetec.newstar.module.ma.MaSettingBean
import com.soltetec.newstar.module.ma.MaSettingItemBean
import stock.format.isHkAndUsForKLine
import stock.format.isNorthEast
import stock.format.toIntOrZero

/**
 * Global and mutable: each getSelectedItems call clears it and refills it with the passed bean's
 * full data, disabled items included.
 */
@JvmField
val cachedItems = mutableListOf<MaSettingItemBean>()

fun applyMaSetting(
    refresh: Boolean,
    maSettingBean: MaSettingBean,
    onOrderChanged: ((Boolean) -> Unit)?
) {
    // Example: enabled days "20", "5", "05" keep "20" and "5", since "05" has the same integer as
    // "5", then sort to "5", "20".
    val selectItems = getSelectedItems(maSettingBean)
        .filter { it.day.isNotEmpty() }.distinctBy { it.day.toIntOrZero() }.toMutableList()
    if (selectItems.size > 1) {
        selectItems.sortWith { o1, o2 ->
            compareValues(o1.day.toIntOrZero(), o2.day.toIntOrZero())
        }
    }
    // With no period left, empty period, color and label arrays are passed along with refresh.
    if (getMaPeriods(selectItems).isEmpty()) {
        MaIndicator.setConfig(IntArray(0), IntArray(0), arrayOf(), refresh)
    } else {
        MaIndicator.setConfig(
            getMaPeriods(selectItems).toIntArray(),
            getMaColors(selectItems).toIntArray(),
            getMaLabels(selectItems).toTypedArray(),
            refresh
        )
    }
    onOrderChanged?.invoke(getMaPeriods(selectItems).isEmpty())
}

fun loadMaSetting(): MaSettingBean {
    return KvStore.getParcelable(
        "kline_ma_setting", "ma_setting", MaSettingBean::class.java,
        getMaDefaultData()
    )
}

fun getMaDefaultData(): MaSettingBean {
    val setting = MaSettingBean()
    // Defaults: periods 5, 10 and 20 are enabled with status "1", 60 and 120 are disabled, and the
    // ids run 1 to 5.
    setting.data = listOf(
        MaSettingItemBean(1, "5", "1"), MaSettingItemBean(2, "10", "1"),
        MaSettingItemBean(3, "20", "1"), MaSettingItemBean(4, "60", "0"),
        MaSettingItemBean(5, "120", "0"),
    )
    return setting
}

/**
 * Colors follow the item id, not the period, so an item keeps its color when its day changes. Ids
 * outside 1 to 5 add nothing.
 */
fun getMaColors(mutableList: List<MaSettingItemBean>): List<Int> {
    val result = mutableListOf<Int>()
    mutableList.forEach { item ->
        when (item.id) {
            1 -> if (!result.contains(Color.parseColor("#D800FF"))) {
                result.add(Color.parseColor("#D800FF"))
            }

            2 -> if (!result.contains(Color.parseColor("#DCC000"))) {
                result.add(Color.parseColor("#DCC000"))
            }

            3 -> if (!result.contains(Color.parseColor("#01B4FF"))) {
                result.add(Color.parseColor("#01B4FF"))
            }

            4 -> if (!result.contains(Color.parseColor("#FF345F"))) {
                result.add(Color.parseColor("#FF345F"))
            }

            5 -> if (!result.contains(Color.parseColor("#01C781"))) {
                result.add(Color.parseColor("#01C781"))
            }
        }
    }
    return result
}

// Enabled items, keeping only the first item for each period
fun getSelectedItems(bean: MaSettingBean): MutableList<MaSettingItemBean> {
    val items = cachedItems
    items.clear()
    items.addAll(bean.data)
    // Dedup here compares the day text, so "5" and "05" both pass and are merged later by
    // applyMaSetting.
    return items.filter { it.status == "1" }.distinctBy { it.day }.toMutableList()
}

/**
 * Only the first label has the MA prefix: days 5, 10, 20 give "MA5", "10", "20".
 */
fun getMaLabels(mutableList: List<MaSettingItemBean>): List<String> {
    val labels = mutableListOf<String>()
    mutableList.forEachIndexed { i, it ->
        if (i == 0) {
            labels.add("MA" + it.day)
        } else {
            labels.add(it.day)
        }
    }
    return labels
}

fun getMaPeriods(mutableList: List<MaSettingItemBean>): List<Int> {
    val maList = arrayListOf<Int>()
    for (it in mutableList) {
        if (it.day.isNotEmpty() && !maList.contains(it.day.toIntOrZero())) {
            maList.add(it.day.toIntOrZero())
        }
    }
    return maList
}

/**
 * Calls isRefresh exactly once. It passes true with the reloaded bean when the item count differs
 * or an item at the same index differs in status or day, and false otherwise.
 */
fun checkSettingChanged(oldBean: MaSettingBean, isRefresh: (Boolean, MaSettingBean) -> Unit) {
    val newBean = loadMaSetting()
    if (oldBean.data.size != newBean.data.size) {
        isRefresh.invoke(true, newBean)
        return
    }

    oldBean.data.forEachIndexed { index, oldItem ->
        if (oldItem.status != newBean.data[index].status || oldItem.day != newBean.data[index].day) {
            isRefresh.invoke(true, newBean)
            return
        }
    }
    isRefresh.invoke(false, newBean)
}

fun isMaSupported(stock: Stock): Boolean =
    stock.isHkAndUsForKLine() || stock.isNorthEast()
