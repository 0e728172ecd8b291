package app.quote.util2

import app.stock.display.MarketIndex
import app.util3.StockUtils

/**
 * The market indexes the app shows, and index checks by name or code.
 */
object StockIndex {

    /** 上证指数 */
    @JvmField
    val SH: MarketIndex = MarketIndex.SH

    /** Whether the stock name is one of the Hang Seng indexes. */
    @JvmStatic
    fun isHKMarketIndex(stockName: String?): Boolean = MarketIndex.isHKMarketIndex(stockName)

    /** Whether the market code ("sh000001", …) is an index. */
    @JvmStatic
    fun isIndexCode(marketCode: String?): Boolean = marketCode != null && StockUtils.isIndexCode(marketCode)
}
