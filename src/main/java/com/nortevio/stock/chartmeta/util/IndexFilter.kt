/*
 * Builds, orders and persists the chart indicators offered for a category and line type.
 * buildIndexList assembles permission-gated candidates: special items, a divider, then the
 * standard items from buildSpecialItems. It then merges them into the saved order or, when none is
 * saved, arranges them by vip flag and a stored default topNum ranking. Saved orders are Gson JSON
 * in preferences section chart_special_sp under orderKey, written by saveOrder and read by
 * loadSavedOrder. The result is sorted by type, and markSelected narrows it to type-1 items with
 * the chosen ones flagged.
 */
package com.nortevio.stock.chartmeta.util

import android.content.Context
import android.text.TextUtils
import app.chart.indicator3.FundPlayIndicator
import app.chart.indicator3.MainJettonIndicator
import app.chart.indicator3.MoodPeriodIndicator
import app.chart.indicator3.NineTurnIndicator
import app.index.model.MarketIndexItem
import app.json.ContextPreferences
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.IndexDefaultOrder
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QuotationType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object IndexFilter {
    /**
     * Default topNum for generated items. The divider gets one less, so in the topNum sort it
     * lands ahead of every item the stored ranking does not mention.
     */
    private var defaultNum = 10000

    /**
     * Standard indicator codes that buildSpecialItems turns into items, in this order, after its
     * permission filters.
     */
    private val DEFAULT_INDEX_NAMES = arrayListOf(
        "VOLUME", "MAIN_FUNDS", "NINE_TRANS", "MACD", "FUND_PLAY",
        "DDX", "KDJ", "RSI", "BIAS", "CCI", "BOLL", "WR", "OBV", "DMI", "BBI")

    /**
     * Returns the position of the first item with itemType 2 (the divider), or -1 when there is
     * none; new items that don't belong at the end are inserted there.
     */
    private fun indexOfBlankItem(list: List<MarketIndexItem>): Int {
        list.forEachIndexed { index, marketIndexItem ->
            // 找到分割线则返回其位置
            if (2 == marketIndexItem.itemType) {
                return index
            }
        }
        return -1
    }

    /**
     * Gson needs these subclasses to keep the generic List element type at runtime.
     */
    private class DefaultOrderListTypeToken : TypeToken<List<IndexDefaultOrder>>()
    private class IndexListTypeToken : TypeToken<List<MarketIndexItem>>()

    /**
     * A type whose value is X gives X_index_order or X_individual_order. A null type is formatted
     * as the text null.
     */
    fun orderKey(type: LineType?, isIndex: Boolean): String {
        return if (isIndex) {
            String.format("%s_index_order", type?.value)
        } else {
            String.format("%s_individual_order", type?.value)
        }
    }

    /**
     * An empty stored string, or any exception while parsing, yields an empty list, which
     * buildIndexList treats as no history.
     */
    private fun loadSavedOrder(context: Context, type: LineType, isIndex: Boolean): MutableList<MarketIndexItem> {
        val savedOrder = ContextPreferences.getString(context, "chart_special_sp", orderKey(type, isIndex), "")
        var result = mutableListOf<MarketIndexItem>()
        try {
            result = if (TextUtils.isEmpty(savedOrder)) {
                mutableListOf()
            } else {
                Gson().fromJson(savedOrder, IndexListTypeToken().type)
            }
        } catch (e: Exception) {
            // 解析失败时返回空列表
        }
        return result
    }

    /**
     * Rebuilds res as vip items followed by the rest, copies topNum from the stored ranking by
     * indexName, then sorts ascending. For example, MACD=1 and KDJ=2 give MACD, KDJ, the divider
     * (9999), then unranked items (10000) in their prior order, since sortWith is stable. With no
     * ranking stored, the vip-then-other order stands.
     */
    private fun applyDefaultSort(context: Context, res: MutableList<MarketIndexItem>, vipIndexSection: List<MarketIndexItem>, otherSection: List<MarketIndexItem>): List<MarketIndexItem> {
        res.clear()
        res.addAll(vipIndexSection)
        res.addAll(otherSection)

        val defaultOrderStr = ContextPreferences.getString(context, "chart_special_sp", "key_default_sort_index", "")
        var defaultOrderIndex = mutableListOf<IndexDefaultOrder>()
        if (!TextUtils.isEmpty(defaultOrderStr)) {
            defaultOrderIndex = Gson().fromJson(defaultOrderStr, DefaultOrderListTypeToken().type)
        }
        if (defaultOrderIndex.isNotEmpty()) {
            res.forEach { mi ->
                defaultOrderIndex.forEach { defaultOrder ->
                    if (mi.indexName == defaultOrder.indexName) {
                        mi.topNum = defaultOrder.topNum
                    }
                }
            }
            if (res.size > 1) {
                res.sortWith(TopNumComparator())
            }
        }
        return res
    }

    /**
     * Returns an empty list if any argument is null. With a saved order, known candidates only get
     * isVipIndex refreshed, new ones are added and the list is saved back, and saved items no
     * longer offered are kept. Without one, the defaults are arranged but not saved.
     */
    fun buildIndexList(context: Context?, category: CategoryInfo?, type: LineType?): MutableList<MarketIndexItem> {
        val allIndexIndexItems = mutableListOf<MarketIndexItem>()
        val sectionIndexes = mutableListOf<MarketIndexItem>()
        if (context == null) return allIndexIndexItems
        if (category == null) return allIndexIndexItems
        if (type == null) return allIndexIndexItems

        var hasHistory = false
        var isModifyOrder = false // 发现新的指标

        // 历史记录
        val isIndexQuoType = if (QuotationType.INDEX == category.quotationType) true else false
        val history = loadSavedOrder(context, type, isIndexQuoType)
        if (history.isEmpty()) {
            allIndexIndexItems.clear()
        } else {
            hasHistory = true
            allIndexIndexItems.addAll(history)
        }

        // Every permission check here is passed isVipUser = true, so items are offered as they
        // would be for a VIP user.
        if (ChartPermissionChecker.hasReservedPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("MA/牛熊", "BULL_BEAR", true, 1, true, defaultNum, true)
            )
        }
        // MA is the only candidate gated by line type alone.
        if (ChartPermissionChecker.isAnyPeriod(type)) {
            sectionIndexes.add(
                MarketIndexItem("MA", "MA", true, 3, false, defaultNum, false)
            )
        }
        if (ChartPermissionChecker.hasMainJettonPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem(MainJettonIndicator.title, "MAIN_JETTON", false, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasTalsaNorPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("志量N型", "AMBITION", false, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasRainbowPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("布林彩虹", "RAINBOW", true, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasTjqPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("太极趋", "TJQ", true, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasMoodPeriod(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem(MoodPeriodIndicator.title, "MOOD_PERIOD", true, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasFiveColorsVolPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("五色量柱", "FIVE_COLOR", false, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasWinPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("强弱趋势", "WIN", false, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasUpSpacePermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("上层空间", "UPSPACE", false, 1, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasRirPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("红中红", "RIR", false, 1, true, defaultNum, true)
            )
        }
        // 分割线
        sectionIndexes.add(
            MarketIndexItem("更多指标", "EMPTY", false, 2, false, defaultNum - 1)
        )
        if (ChartPermissionChecker.hasTrendHongtuPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("趋势鸿图", "TREND_HONGTU", false, 3, true, defaultNum, true)
            )
        }
        if (ChartPermissionChecker.hasTjTrendPermission(category, type, isVipUser = true)) {
            sectionIndexes.add(
                MarketIndexItem("主力风向标", "TJTREND", false, 3, true, defaultNum, true)
            )
        }
        sectionIndexes.addAll(buildSpecialItems(type, category))

        var sectionVipIndexes: ArrayList<MarketIndexItem> = ArrayList()
        val sectionOthers: ArrayList<MarketIndexItem> = ArrayList()

        // For a saved list, a candidate not already in it is appended when its itemType is 3, or
        // otherwise inserted just before the divider (appended if there is none). For example,
        // [MACD, divider, KDJ] plus a new item with itemType 1 becomes [MACD, new, divider, KDJ].
        sectionIndexes.forEach {
            if (hasHistory) { // 处理vip标志
                if (!updateVipFlag(allIndexIndexItems, it)) {
                    if (3 == it.itemType) {
                        allIndexIndexItems.add(it)
                    } else {
                        val indexOfBlankItem = indexOfBlankItem(allIndexIndexItems)
                        if (indexOfBlankItem == -1) {
                            allIndexIndexItems.add(it)
                        } else {
                            allIndexIndexItems.add(indexOfBlankItem(allIndexIndexItems), it)
                        }
                    }
                    isModifyOrder = true
                }
            } else {
                // Without history, vip candidates are forced to type 1 and grouped first. A
                // non-vip candidate of type 2 goes to the front of the others, and the rest keep
                // candidate order.
                if (it.isVipIndex) {
                    it.type = 1
                    sectionVipIndexes.add(it)
                } else {
                    if (it.type == 2) {
                        sectionOthers.add(0, it)
                    } else {
                        sectionOthers.add(it)
                    }
                }
            }
        }

        // Only a saved list that gained items is written back.
        if (hasHistory) {
            if (isModifyOrder) {
                saveOrder(context, type, allIndexIndexItems, if (QuotationType.INDEX == category.quotationType) true else false)
            }
        } else { // 没有缓存，用默认值
            applyDefaultSort(context, allIndexIndexItems, sectionVipIndexes, sectionOthers)
        }
        // Final stable sort by type ascending, so items of equal type keep the order built above.
        if (allIndexIndexItems.size > 1) {
            allIndexIndexItems.sortWith(TypeComparator())
        }
        return allIndexIndexItems
    }

    /**
     * Exposes the topNum given to every generated item.
     */
    fun getDefaultNum(): Int {
        return defaultNum
    }

    /**
     * Turns DEFAULT_INDEX_NAMES into items in list order. MAIN_FUNDS, DDX and FUND_PLAY are
     * dropped without hasMainJettonDaily, NINE_TRANS outside isNineTransPeriod, and BBI without
     * hasBbiPermission.
     */
    private fun buildSpecialItems(type: LineType, category: CategoryInfo): MutableList<MarketIndexItem> {
        val res = mutableListOf<MarketIndexItem>()
        val noName = arrayListOf("MAIN_FUNDS", "DDX", "FUND_PLAY")
        DEFAULT_INDEX_NAMES.forEach { name ->
            if ((noName.contains(name) && !ChartPermissionChecker.hasMainJettonDaily(category, type))
                || "NINE_TRANS".contains(name) && !ChartPermissionChecker.isNineTransPeriod(type)
                || "BBI".contains(name) && !ChartPermissionChecker.hasBbiPermission(category, type)) { } else {
                // VOLUME and MAIN_FUNDS get fixed labels, FUND_PLAY and NINE_TRANS take titles
                // from their indicator classes, and other codes are shown as-is.
                res.add(MarketIndexItem(
                    when (name) {
                        "VOLUME" -> "成交量"
                        "MAIN_FUNDS" -> "主力资金"
                        "FUND_PLAY" -> FundPlayIndicator.getTitle()
                        "NINE_TRANS" -> NineTurnIndicator.getName()
                        else -> name
                    },
                    name,
                    when (name) {
                        "NINE_TRANS", "BBI" -> true
                        else -> false
                    },
                    3,
                    false,
                    defaultNum,
                    when (name) {
                        "MAIN_FUNDS", "FUND_PLAY", "NINE_TRANS" -> true
                        else -> false
                    }
                ))
            }
        }

        return res
    }

    /**
     * Returns only type-1 items, in input order, setting isSelected where indexName equals mainTag
     * or subTag. The flag is set on the passed objects and never cleared here. A null or empty
     * list gives an empty result.
     */
    @JvmStatic
    fun markSelected(list: List<MarketIndexItem>?, mainTag: String?, subTag: String?): List<MarketIndexItem> {
        val res = mutableListOf<MarketIndexItem>()
        if (null != list && list.isNotEmpty()) {
            for (i in list.indices) {
                val mi = list[i]
                if (1 == mi.type) {
                    val name = mi.indexName
                    if (null != name) {
                        if (name == mainTag || name == subTag) {
                            mi.isSelected = true
                        }
                    }
                    res.add(mi)
                }
            }
        }
        return res
    }

    /**
     * Copies isVipIndex onto the first saved item with the same indexName and returns true. It
     * returns false when nothing matches or the new item has no name, and buildIndexList then
     * treats the item as new.
     */
    private fun updateVipFlag(list: MutableList<MarketIndexItem>, newItem: MarketIndexItem): Boolean {
        list.forEach {
            if (null != newItem.indexName && newItem.indexName == it.indexName) {
                it.isVipIndex = newItem.isVipIndex
                return true
            }
        }
        return false
    }

    /**
     * Uses the same key loadSavedOrder reads; a null context skips saving.
     */
    fun saveOrder(context: Context?, type: LineType?, list: List<MarketIndexItem>?, isIndex: Boolean) {
        ContextPreferences.saveString(context ?: return, "chart_special_sp", orderKey(type, isIndex), Gson().toJson(list))
    }

    private class TypeComparator : Comparator<MarketIndexItem> {
        override fun compare(first: MarketIndexItem, second: MarketIndexItem): Int {
            return compareValues(first.type, second.type)
        }
    }

    /**
     * Lower topNum values from the stored ranking sort first.
     */
    private class TopNumComparator : Comparator<MarketIndexItem> {
        override fun compare(first: MarketIndexItem, second: MarketIndexItem): Int {
            return compareValues(first.topNum, second.topNum)
        }
    }
}
