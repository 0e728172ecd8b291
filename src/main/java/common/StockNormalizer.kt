/*
 * Mutates the given Stock and returns that same object, so the caller's instance gets the matching
 * MarketIndex code, market and exchange.
 */
package common

import app.stock.display.MarketIndex
import com.lorneza.data.Stock

/**
 * 用于标准化 [Stock] 的标准化工具类
 */
object StockNormalizer {

    /**
     * 非沪深市场且名称与某个 [MarketIndex] 名称相同的股票，按该指数补全代码、市场和交易所
     */
    fun normalizeStock(stock: Stock): Stock {
        // Market names are compared ignoring case, but the name match is exact, so fromStockName
        // receives a known index name.
        if (MarketIndex.SH.stockMarket.equals(stock.market, true).not()
            && MarketIndex.SZ.stockMarket.equals(stock.market, true).not()
            && MarketIndex.values().map { it.stockName }.contains(stock.name)
        ) {
            val index = MarketIndex.fromStockName(stock.name)
            stock.symbol = index.stockCode
            stock.market = index.stockMarket
            stock.exchange = index.stockExchange
        }
        return stock
    }
}
