/*
 * Filters the group list held by OptionalStockManager and decodes a stored three-digit setting
 * that decides which market groups are shown. getMarketFilteredGroupNames drops the 沪深, 港股 and 美股
 * groups whose digit in that setting is zero. The other two filters ignore the setting and instead
 * drop groups that appear in OptionalStockManager's market name sets.
 */
package optional

import app.cache2.KvStore
import app.optional.OptionalStockManager
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName

/**
 * 自选分组名称过滤与显隐配置逻辑：按港股/美股/沪深等维度过滤分组，读取分组可见性。
 */
object GroupNameFilter {

    /**
     * 获取过滤后的分组列表
     */
    fun getFilteredGroupNames(): List<GroupStockName> {
        return OptionalStockManager.getGroupNames().filter {
            !OptionalStockManager.marketTabsNoAll.contains(it.groupName)
        }
    }

    /**
     * 获取分组列表，过滤不可见市场分组（沪深/港股/美股）。
     */
    fun getMarketFilteredGroupNames(): List<GroupStockName> {
        val groupNames = OptionalStockManager.getGroupNames().filter {
            // A visibility check runs only when the group name matches, so other groups are kept
            // without reading the stored setting.
            if ("沪深" == it.groupName && !isAShareVisible()) {
                return@filter false
            }
            if ("港股" == it.groupName && !isHkShareVisible()) {
                return@filter false
            }
            if ("美股" == it.groupName && !isUsShareVisible()) {
                return@filter false
            }
            true
        }
        return groupNames.toList().let { copy -> if (copy.isEmpty()) emptyList() else copy }
    }

    /**
     * 获取自选页 Tab 可见配置：末位为美股、十位为港股、百位为 A 股；数值大于 0 表示可见。
     * 默认 111 表示全部可见。
     */
    fun getOptionalVisibleTab(): Int {
        return KvStore.getInt3("user_protocol_dialog_name", "optional_visible_tab", 111)
    }

    /**
     * 从分组列表中移除港股、美股分组。
     */
    fun removeHiddenGroups(mGroupNameList: List<GroupStockName>): List<GroupStockName> {
        // Removal depends only on membership in hkUsMarkets, not on the visibility setting, and
        // the input order is kept.
        val result = arrayListOf<GroupStockName>()
        mGroupNameList.forEach {
            if (!OptionalStockManager.hkUsMarkets.contains(it.groupName)) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Each check isolates one decimal digit. For a stored 101, 101/10%10 = 0 hides Hong Kong,
     * 101/100%10 = 1 keeps A-shares and 101%10 = 1 keeps US. Any digit above 1 also counts as
     * visible.
     */
    fun isHkShareVisible() = getOptionalVisibleTab() / 10 % 10 > 0
    fun isAShareVisible() = getOptionalVisibleTab() / 100 % 10 > 0
    fun isUsShareVisible() = getOptionalVisibleTab() % 10 > 0
}
