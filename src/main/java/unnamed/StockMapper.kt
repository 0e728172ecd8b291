/*
 * Turns three pattern-select item types into Stock lists. Each function copies the name and
 * symbol, lowercases the market, and keeps only stocks whose market starts with "sz" or "sh".
 * Empty input gives an empty mutable list.
 */
@file:JvmName("StockMapper")

package unnamed

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.NewSelectItem
import com.sina.ggt.httpprovider.data.patternselect.SelectStack

fun toStocksFromHistoryItems(stockList: List<HistoryStockItem>): List<Stock> {
    return if (stockList.isNotEmpty()) {
        stockList.map { bean ->
            Stock().apply {
                name = bean.prodName
                symbol = bean.symbol
                // Lowercasing before the filter lets "SH" become "sh" and be kept, while "HK"
                // becomes "hk" and is dropped.
                market = bean.market.lowercase()
            }
        }.toMutableList().filter {
            // This is a prefix test, so any market beginning with "sz" or "sh" passes.
            it.market.startsWith("sz") || it.market.startsWith("sh")
        }.toMutableList()
    } else mutableListOf()

}

/**
 * Uses the same mapping and filter as toStocksFromHistoryItems, applied to SelectStack items.
 */
fun toStocksFromSelectStacks(stockList: List<SelectStack>): List<Stock> {
    return if (stockList.isNotEmpty()) {
        stockList.map { bean ->
            Stock().apply {
                name = bean.prodName
                symbol = bean.symbol
                market = bean.market.lowercase()
            }
        }.toMutableList().filter {
            it.market.startsWith("sz") || it.market.startsWith("sh")
        }.toMutableList()
    } else mutableListOf()
}

/**
 * Uses the same mapping and filter again, applied to NewSelectItem items.
 */
fun toStocksFromNewSelectItems(stockList: List<NewSelectItem>): List<Stock> {
    return if (stockList.isNotEmpty()) {
        stockList.map { bean ->
            Stock().apply {
                name = bean.prodName
                symbol = bean.symbol
                market = bean.market.lowercase()
            }
        }.toMutableList().filter {
            it.market.startsWith("sz") || it.market.startsWith("sh")
        }.toMutableList()
    } else mutableListOf()
}
