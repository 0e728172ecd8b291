/*
 * List helpers for pattern data: one drops patterns that have no selected stocks, and the other
 * flags results already in the user's watchlist.
 */
package pattern

import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import com.sina.ggt.httpprovider.data.patternselect.NewSelectInfoItem
import app.optional.OptionalStockManager

/**
 * 过滤出selectStack非空的item
 */
fun List<ClassicalPatternItem>.filterWithSelectStack(): List<ClassicalPatternItem> {
    // Keeps the original order. Items whose selectStack is null or empty are dropped.
    val filteredItemList = arrayListOf<ClassicalPatternItem>()
    forEach {
        val selectStack = it.selectStack
        if (!selectStack.isNullOrEmpty()) {
            filteredItemList.add(it)
        }
    }
    return filteredItemList.toList()
}

/**
 * 如果已经被添加到自选，show为已自选样式
 */
fun NewSelectInfoItem.markOptional(): NewSelectInfoItem {
    // map is used only for its side effect, so the items are changed in place and the same
    // receiver is returned. The key joins the lowercased market with the symbol, so market "SH"
    // with symbol "600000" is checked as "sh600000".
    results.map { info ->
        info.isOptional = OptionalStockManager.containsMarketCode("${info.market.lowercase()}${info.symbol}")
    }.toList()
    return this
}
