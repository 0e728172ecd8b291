/*
 * Tidies the grouped watchlist and gathers its Shanghai and Shenzhen stocks. filterGroupStocks
 * rewrites each group without its delisted stocks, and getAllTabStocks merges stocks from every
 * group.
 */
package app.sort

import app.optional.OptionalStockManager
import app.quote.plate.isDelistedStock
import com.lorneza.data.Stock
import quote.plate.QuoteHelper

/**
 * 分组股票工具类
 */
object GroupStockUtil {

    fun filterGroupStocks() {
        for (groupName in OptionalStockManager.getGroupNames()) {
            val stocks = OptionalStockManager.getStocksInGroup(groupName.groupName)
            val deduction = stocks.filter { !it.isDelistedStock() }
            OptionalStockManager.saveGroupStocks(
                deduction,
                groupName.groupName,
                OptionalStockManager.getStockStorageKey()
            )
        }
    }

    /**
     * Starts from the "沪深" group and appends every non-null Shanghai or Shenzhen stock from each
     * group. Stocks held in several groups repeat until the final step.
     */
    fun getAllTabStocks(): List<Stock> {
        val shSzStocks = OptionalStockManager.getStocksInGroup("沪深")
        OptionalStockManager.getGroupNames().map {
            val groupStocks = OptionalStockManager.getStocksInGroup(it.groupName)
            for (stock in groupStocks) {
                if (stock == null) {
                    continue
                }
                if (QuoteHelper.isShanghai(stock.market) || QuoteHelper.isShenzhen(stock.market)) {
                    shSzStocks.add(stock)
                }
            }
        }
        // Keeps the first stock for each marketCode, so entries from the starting group win.
        return shSzStocks.distinctBy {
            it.marketCode
        }
    }
}
