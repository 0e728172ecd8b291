/*
 * Helpers that rewrite a Stock in place and return the same instance. Index stocks found by name
 * in MarketIndex get their symbol, market and exchange replaced, and other stocks pass through
 * unchanged.
 */
package app.holder

import app.common2.MarketIndex
import com.lorneza.data.Stock

object StockUtils {

    /**
     * fill market info
     */
    @JvmStatic
    fun fillMarketInfo(stock: Stock): Stock {
        // The list of index names is rebuilt on every call. A stock whose name matches none of
        // them is returned untouched.
        if (MarketIndex.values().map { it.stockName }.contains(stock.name)) {
            val marketIndex = MarketIndex.fromStockName(stock.name)
            stock.symbol = marketIndex.stockCode
            stock.market = marketIndex.stockMarket
            stock.exchange = marketIndex.stockExchange
        }
        return stock
    }

    /** Removes the sh/sz/hk prefixes from the symbol and maps hk markets to HKSE/HKEX. */
    @JvmStatic
    fun stripMarketPrefixes(stock: Stock): Stock {
        // Every occurrence is removed, not just a leading one: sh600000 becomes 600000 and hk00700
        // becomes 00700.
        stock.symbol = stock.symbol?.replace("sh", "")?.replace("sz", "")?.replace("hk", "")
        stock.exchange = stock.market
        // Exchange first copies market. Any market starting with hk is then replaced by HKSE, with
        // exchange HKEX.
        if (stock.market.startsWith("hk")) {
            stock.market = "HKSE"
            stock.exchange = "HKEX"
        }
        return stock
    }

    /** 统一处理指数 marketCode 信息. */
    fun fillMarketInfo2(stock: Stock): Stock {
        if (MarketIndex.values().map { it.stockName }.contains(stock.name)) {
            val marketIndex = MarketIndex.fromStockName(stock.name)
            stock.symbol = marketIndex.stockCode
            stock.market = marketIndex.stockMarket
            stock.exchange = marketIndex.stockExchange
        }
        return stock
    }

    /** 统一处理指数 marketCode 信息. */
    fun fillMarketInfoAll(list: List<Stock>): List<Stock> {
        return list.map {
            fillMarketInfo(it)
        }
    }
}
