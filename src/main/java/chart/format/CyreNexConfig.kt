/*
 * Holds shared, mutable period and index-type selections for the chart and sort areas, plus
 * selection lists built once from the HoldingPeriod and IndexType enums. The period setters map a
 * list position back to an enum through its index field, and callers read the current position
 * back through the index getters.
 */
package chart.format

import app.dialog4.SelectItem
import chart5.IndexType

/**
 * 北向资金配置中心
 */
object CyreNexConfig {
    var chartPeriod: HoldingPeriod = HoldingPeriod.DAY20   // 图表区域周期
    var sortPeriod: HoldingPeriod = HoldingPeriod.DAY20   // 排序区域周期
    var indexTypeMap: Map<String, IndexType> = mapOf(
        "day" to IndexType.HS300,
        "week" to IndexType.HS300,
        "month" to IndexType.HS300
    )
    val indexTypeItems: List<SelectItem> = buildIndexTypeItems()
    /**
     * Built from IndexType, the same as indexTypeItems, so both lists hold identical entries.
     */
    val fundTypeItems: List<SelectItem> = buildIndexTypeItems()
    val holdPeriodItems: List<SelectItem> = buildPeriodItems()
    val sortPeriodItems: List<SelectItem> = buildPeriodItems()
    val chartPeriodIndex: Int get() = chartPeriod.index
    val sortPeriodIndex: Int get() = sortPeriod.index

    fun resetChartPeriod() {
        chartPeriod = HoldingPeriod.DAY20   // 图表区域周期初值
    }

    fun resetSortPeriod() {
        sortPeriod = HoldingPeriod.DAY20   // 排序区域周期初值
    }

    fun setChartPeriodByIndex(index: Int) {
        // An index with no matching entry, such as -1 or 4, leaves chartPeriod unchanged.
        HoldingPeriod.values().forEach {
            if (index == it.index) chartPeriod = it
        }
    }

    fun setSortPeriodByIndex(index: Int) {
        HoldingPeriod.values().forEach {
            if (index == it.index) sortPeriod = it
        }
    }

    // --- 工具函数：把枚举转成 SelectItem ---
    private fun buildIndexTypeItems(): List<SelectItem> =
        IndexType.values().map {
            SelectItem(
                label = it.label,
                value = it.tag,
                paramsMap = mapOf("symbol" to it.symbol, "market" to it.market)
            )
        }

    private fun buildPeriodItems(): List<SelectItem> =
        HoldingPeriod.values().map {
            // intValue carries the day count, e.g. 20 for DAY20, and value holds the same number
            // as text.
            SelectItem(
                label = it.label,
                value = it.value.toString(),
                intValue = it.value
            )
        }
}
