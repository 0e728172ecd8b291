package app.quote.util2

import android.content.Context
import androidx.annotation.ColorInt
import app.quote2.QuoteTabConfig
import app.util3.QuoteColorUtil
import app.util3.StockUtils
import com.lorneza.data.Stock
import com.nortevio.ngt.quotation.data.Quotation
import java.util.Locale

/**
 * Market checks and small conversions of stocks for the LanriVan (PK) and fund pages.
 */
object StockQuoteUtils {

    private const val AH_SECTOR_MARKET = "AHZSECTOR"

    @JvmStatic
    fun isHkMarket(market: String?): Boolean = common.StockUtils.isHkMarket(market) == true

    @JvmStatic
    fun isUsMarket(market: String?): Boolean = common.StockUtils.isUsMarket(market) == true

    /** Hong Kong exchange codes (HK, HKEX, HKSE, HK indexes). */
    @JvmStatic
    fun isHkExchange(exchange: String?): Boolean = Stock().also { it.exchange = exchange }.isHkExchange

    /** US exchange codes (US, NASDAQ, NYSE, AMEX, US indexes). */
    @JvmStatic
    fun isUsExchange(exchange: String?): Boolean = Stock().also { it.exchange = exchange }.isUsExchange

    /** A Hang Seng index code (HSI, HSCEI, HSCCI…). */
    @JvmStatic
    fun isHkIndexTag(tag: String?): Boolean = tag != null && common.StockUtils.isHkIndex(tag)

    @JvmStatic
    fun isShSzStock(stock: Stock): Boolean = StockUtils.isShStock(stock) || StockUtils.isSzStock(stock)

    @JvmStatic
    fun isIndexStock(stock: Stock?): Boolean = QuoteTabConfig.isIndexStock(stock)

    @JvmStatic
    fun isAhSectorStock(stock: Stock?): Boolean = AH_SECTOR_MARKET == stock?.market?.uppercase(Locale.ROOT)

    @JvmStatic
    fun isBeijingStock(stock: Stock?): Boolean = stock != null && common.StockUtils.isBjMarket(stock.market)

    @JvmStatic
    fun toStock(quotation: Quotation): Stock = Stock().also {
        it.name = quotation.name
        it.symbol = quotation.code
        it.market = quotation.market
        it.exchange = quotation.exchange
    }

    /** Stocks for market codes like "sh600000". */
    @JvmStatic
    fun parseStockList(marketCodes: List<String>): List<Stock> = StockUtils.parseStocks(marketCodes)

    /** A quotation holding the stock's identity, to open pages that take a Quotation. */
    @JvmStatic
    fun createQuotationFromStock(stock: Stock): Quotation = StockUtils.fillQuotation(stock, null)

    /** [value] × [coefficient] as a signed percentage with two decimals, e.g. "+1.23%". */
    @JvmStatic
    fun formatPercent(value: Double, coefficient: Double): String {
        val percent = value * coefficient
        val text = String.format(Locale.ROOT, "%.2f%%", percent)
        return if (percent > 0) "+$text" else text
    }

    /** Quote colour of a change: red for a rise, green for a fall. */
    @ColorInt
    @JvmStatic
    fun colorOf(context: Context, value: Double): Int = QuoteColorUtil.getQuoteChangeColor(context, value)
}
