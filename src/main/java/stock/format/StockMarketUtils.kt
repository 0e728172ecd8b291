package stock.format

import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.nortevio.stock.chartmeta.model.QuotationType
import java.util.Locale

/**
 * Market classification of stocks and market codes ("SH600000", "HKINDEXHSI", "USINDEXDJI", ...):
 * which exchange a stock belongs to, whether it is an individual stock, an index, a plate or a
 * fund, and the market names the tracking events use ("hushen", "ganggu", "meigu", ...).
 */
object StockMarketUtils {

    private val HK_MARKETS = arrayOf("HK", "HKEX", "HKSE", "HKINDEX", "HKIDX")
    private val US_MARKETS = arrayOf("US", "NASDAQ", "NYSE", "AMEX", "USINDEX", "USIDX")

    /** Lower-case market code prefixes of index (and plate) quotations. */
    private val INDEX_PREFIXES = arrayOf("sh000", "sz399", "hkindex", "hkidx", "nasidx", "ahzsector")

    /** Market codes of the Hang Seng indexes, in the spellings the quote sources use. */
    private val HK_INDEX_CODES = arrayOf(
        "HKHSI", "HKINDEXHSI", "HKHSCEI", "HKINDEXHSCEI", "HKHSCCI", "HKINDEXHSCCI",
        "HKINDEXHSCE", "HKINDEXHSCC", "HKIDX.HSI", "HKIDX.HSCC", "HKIDX.HSCE"
    )

    /** Market codes of the US indexes and the index ETFs shown with them. */
    private val US_INDEX_CODES = arrayOf(
        "USDJI", "USINDEXDJI", "USIXIC", "USINDEXIXIC", "USINX", "USINDEXINX",
        "AMEXDIA", "NASDAQQQQ", "AMEXSPY"
    )

    private fun upper(value: String?): String = value?.trim()?.uppercase(Locale.ROOT) ?: ""

    /** Index for codes starting with an index prefix (case ignored), individual otherwise. */
    @JvmStatic
    fun getQuotationType(marketCode: String?): QuotationType {
        val code = marketCode?.lowercase(Locale.ROOT) ?: return QuotationType.INDIVIDUAL
        return if (INDEX_PREFIXES.any { code.startsWith(it) }) QuotationType.INDEX else QuotationType.INDIVIDUAL
    }

    /** A Hong Kong market or exchange name ("HK", "HKEX", "HKSE", "HKINDEX", "HKIDX"). */
    @JvmStatic
    fun checkCodeType(market: String?): Boolean = upper(market) in HK_MARKETS

    /** A US market or exchange name ("US", "NASDAQ", "NYSE", "AMEX", "USINDEX", "USIDX"). */
    @JvmStatic
    fun checkSpecialCode(market: String?): Boolean = upper(market) in US_MARKETS

    /** The market code of a Hang Seng index, e.g. "HKINDEXHSI". */
    @JvmStatic
    fun isHkIndex(marketCode: String?): Boolean = upper(marketCode) in HK_INDEX_CODES

    /** Same as [isHkIndex]: Hong Kong index codes are quoted outside the exchange lists. */
    @JvmStatic
    fun isOtcCode(marketCode: String?): Boolean = isHkIndex(marketCode)

    /** The market code of a US index (or of the index ETFs listed with them), e.g. "USINDEXDJI". */
    @JvmStatic
    fun isOptionCode(marketCode: String?): Boolean = upper(marketCode) in US_INDEX_CODES

    /** A Hong Kong market code or market name: starts with "HK" (plates excluded). */
    @JvmStatic
    fun isHkMarket(marketCode: String?): Boolean {
        val code = upper(marketCode)
        return code.startsWith("HK") && !code.startsWith("HKSECTOR")
    }

    /** A US market code or market name: starts with one of the US market names (plates excluded). */
    @JvmStatic
    fun isUsMarket(marketCode: String?): Boolean {
        val code = upper(marketCode)
        return !code.startsWith("USSECTOR") && US_MARKETS.any { code.startsWith(it) }
    }

    /** Shanghai or Shenzhen individual share: "sz" codes except the "sz399" indexes, "sh" except "sh000". */
    @JvmStatic
    fun isAShare(stock: Stock?): Boolean {
        stock ?: return false
        val marketCode = stock.marketCode.lowercase(Locale.ROOT)
        return (marketCode.startsWith("sz") && !marketCode.startsWith("sz399"))
                || (marketCode.startsWith("sh") && !marketCode.startsWith("sh000"))
    }

    @JvmStatic
    fun isBeijingStock(stock: Stock?): Boolean = stock != null && stock.isBjsuoMarket

    /** Any index: A-share, Hong Kong or US index codes and the index markets. */
    @JvmStatic
    fun isIndex(stock: Stock?): Boolean {
        stock ?: return false
        val marketCode = stock.marketCode
        val market = upper(stock.market)
        return (getQuotationType(marketCode) == QuotationType.INDEX && !stock.isPlate && !stock.isHsPlateMarket)
                || isHkIndex(marketCode) || isOptionCode(marketCode)
                || market == "HKINDEX" || market == "HKIDX" || market == "USINDEX" || market == "USIDX"
    }

    @JvmStatic
    fun isHkStock(stock: Stock?): Boolean = stock != null && stock.isHkExchange && !isIndex(stock) && !stock.isPlate

    /**
     * Exchange-traded funds of Shanghai (symbols starting with "5") and Shenzhen (starting with
     * "15", "16" or "18").
     */
    @JvmStatic
    fun isFund(stock: Stock?): Boolean {
        stock ?: return false
        val symbol = stock.symbol ?: return false
        return when {
            stock.isShMarket -> symbol.startsWith("5")
            stock.isSzMarket -> symbol.startsWith("15") || symbol.startsWith("16") || symbol.startsWith("18")
            else -> false
        }
    }

    /** An individual stock of the A-share, Beijing, Hong Kong or US markets: no index, plate or fund. */
    @JvmStatic
    fun isStock(stock: Stock?): Boolean {
        if (!isValid(stock)) return false
        stock!!
        if (stock.isPlate || stock.isHsPlateMarket || isIndex(stock) || isFund(stock)) return false
        return stock.isHsMarket || stock.isHkExchange || stock.isUsExchange
    }

    /** A stock that can be looked up: market and symbol both set. */
    @JvmStatic
    fun isValid(stock: Stock?): Boolean =
        stock != null && !stock.market.isNullOrBlank() && !stock.symbol.isNullOrBlank()

    /** Left out of a recognised stock list: no usable code, or a plate or index rather than a stock. */
    @JvmStatic
    fun isExcludedStock(stock: Stock?): Boolean = !isValid(stock) || stock!!.isPlate || isIndex(stock)

    /** Markets the app shows quotes for: A shares and Beijing, Hong Kong, US, futures and plates. */
    @JvmStatic
    fun isStockSupported(stock: Stock?): Boolean {
        if (!isValid(stock)) return false
        stock!!
        return stock.isHsMarket || stock.isHkExchange || stock.isUsExchange || stock.isFuExchange
                || stock.isPlate || upper(stock.market).contains("SSGE")
    }

    /** "板块" for plates, "个股" for individual stocks, "指数" for everything else. */
    @JvmStatic
    fun getStockType(stock: Stock?): String = when {
        stock == null -> "指数"
        stock.isPlate -> "板块"
        stock.marketCode.isNotEmpty() && getQuotationType(stock.marketCode) == QuotationType.INDIVIDUAL
                && !isIndex(stock) -> "个股"
        else -> "指数"
    }

    /** The name to show for the stock: its own name, else the one from the static data, else "". */
    @JvmStatic
    fun getStockKind(stock: Stock?): String {
        stock ?: return ""
        if (!stock.name.isNullOrEmpty()) return stock.name
        return stock.astatic?.name ?: ""
    }

    /**
     * Market name used by the tracking events: "hushen" (A-share stocks), "guzhi" (A-share
     * indexes), "ganggu", "meigu", "beijiaosuo", "huangjin" (gold), or "other".
     */
    @JvmStatic
    fun getMarketType(stock: Stock?): String {
        stock ?: return "other"
        return when {
            stock.isBjsuoMarket -> "beijiaosuo"
            stock.isShMarket || stock.isSzMarket -> if (isAShare(stock)) "hushen" else "guzhi"
            stock.isHkExchange || isHkIndex(stock.marketCode) -> "ganggu"
            stock.isUsExchange || isOptionCode(stock.marketCode) -> "meigu"
            upper(stock.market).contains("SSGE") -> "huangjin"
            else -> "other"
        }
    }

    /** Whether a quote event is about this stock: same market code, case ignored. */
    @JvmStatic
    fun matchesEvent(event: StockEvent?, stock: Stock?): Boolean {
        val eventStock = event?.stock ?: return false
        stock ?: return false
        return eventStock.marketCode.equals(stock.marketCode, ignoreCase = true)
    }
}
