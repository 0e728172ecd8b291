/*
 * Holds chart display options as process-wide mutable state shared by every caller: which index to
 * overlay, which series to show, the chosen index per period, and the line and volume ranges.
 * Ranges and period indexes are set by a position index and read back as positions. The filter
 * option lists are built once from the enums when the object is first used.
 */
package chart5

import app.cyrenex.FilterOption

object ChartSettings {
    var state = IndexType.HS300
    var isShowIndex = true
    var isShowVolume = true
    var isShowTrend = true
    var isShowMa = true
    var isShowBoll = true
    var isShowKdj = true

    private var periodIndexes = mutableMapOf("day" to IndexType.HS300, "week" to IndexType.HS300, "month" to IndexType.HS300)

    private var lineRange = ChartRange.DAY20
    private var volumeRange = ChartRange.DAY20

    val indexItems: List<FilterOption> = buildIndexItems()
    /**
     * Built by a separate call, so each secondary list is a distinct instance from its primary
     * list.
     */
    val indexItemsSecondary: List<FilterOption> = buildIndexItems()
    val rangeItems: List<FilterOption> = buildRangeItems()
    val rangeItemsSecondary: List<FilterOption> = buildRangeItems()

    val lineRangeIndex: Int
        get() = lineRange.index

    val volumeRangeIndex: Int
        get() = volumeRange.index

    fun getIndexForPeriod(period: String): Int {
        // A period without an entry, meaning any key other than day, week or month, yields 1.
        return periodIndexes[period]?.index ?: 1
    }

    /**
     * An index that matches no IndexType leaves the period's current choice unchanged. The range
     * setters below behave the same way for indexes outside 0 to 3.
     */
    fun setPeriodIndex(period: String, index: Int) {
        IndexType.values().forEach {
            if (index == it.index) {
                periodIndexes[period] = it
            }
        }
    }

    fun setLineRangeByIndex(index: Int) {
        ChartRange.values().forEach {
            if (index == it.index) {
                lineRange = it
            }
        }
    }

    fun setVolumeRangeByIndex(index: Int) {
        ChartRange.values().forEach {
            if (index == it.index) {
                volumeRange = it
            }
        }
    }

    fun resetLineRange() {
        lineRange = ChartRange.DAY20
    }

    fun resetVolumeRange() {
        volumeRange = ChartRange.DAY20
    }

    private fun buildIndexItems(): List<FilterOption> {
        val items = mutableListOf<FilterOption>()
        IndexType.values().forEach {
            items.add(
                FilterOption(
                    it.label,
                    it.tag,
                    mapOf("symbol" to it.symbol, "market" to it.market)
                )
            )
        }
        return items
    }

    private fun buildRangeItems(): List<FilterOption> {
        val items = mutableListOf<FilterOption>()
        ChartRange.values().forEach {
            items.add(FilterOption(it.label, it.value.toString(), intValue = it.value))
        }
        return items
    }
}
