/*
 * Lists fixed market indices, each with a display name, code, market and exchange, and maps them
 * to quote-layer objects. Lookups go from a display name to an entry and fall back to SH. The
 * predicates compare against the market code, which is the market followed by the code. convert
 * picks the object type from the market string: an HK index, a US index, or a plain Stock for
 * everything else.
 */
package app.stock.display

import android.text.TextUtils
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.lorneza.data.Stock
import java.util.Locale

/**
 * 市场指数
 */
enum class MarketIndex(
        val stockName: String,
        val stockCode: String,
        val stockMarket: String,
        val stockExchange: String) {
    /**
     * These three entries have an empty exchange and, like the other mainland entries, convert to
     * a plain Stock.
     */
    DP("全量指数", "000000", "ALL", ""),
    QLHS("全量沪市指数", "111111", "SH", ""),
    QLSS("全量深市指数", "222222", "SZ", ""),
    SH("上证指数", "000001", "SH", "SHA"),
    SZ("深证成指", "399001", "SZ", "SZA"),
    CYB("创业板指", "399006", "SZ", "SZA"),
    ZXZB("中小100", "399005", "SZ", "SZA"),
    HS300("沪深300", "000300", "SH", "SHA"),
    SZ50("上证50", "000016", "SH", "SHA"),

    // 港股指数
    HSI("恒生指数", ".HSI", "HKIDX", "HKEX"),
    HSCEI("国企指数", ".HSCE", "HKIDX", "HKEX"),
    HSCCI("红筹指数", ".HSCC", "HKIDX", "HKEX"),

    // 美股指数
    DIA("道琼斯ETF", "DIA", "AMEX", "US"),
    QQQ("纳斯达克ETF", "QQQ", "NASDAQ", "US"),
    SPY("标普500ETF", "SPY", "AMEX", "US"),
    DJI("道琼斯", "DJI", "USINDEX", "US"),
    IXIC("纳斯达克", "IXIC", "USINDEX", "US"),
    INX("标普500", "INX", "USINDEX", "US");

    /**
     * E.g. SH gives "SH000001" and HSI gives "HKIDX.HSI".
     */
    fun getMarketCode(): String = stockMarket + stockCode

    /**
     * Returns Any, so callers must check the runtime type, which is HKIndex, USIndex or Stock.
     */
    fun convert(): Any {
        return when(stockMarket) {
            "HKIDX", "HKINDEX" -> {
                val hkIndex = HKIndex()
                hkIndex.name = stockName
                hkIndex.code = stockCode
                hkIndex.market = stockMarket
                hkIndex.exchange = stockExchange
                hkIndex
            }
            "NASDAQ", "AMEX", "USINDEX" -> {
                val usIndex = USIndex()
                usIndex.name = stockName
                // US codes are lowercased with the root locale, e.g. "DJI" becomes "dji".
                usIndex.code = stockCode.lowercase(Locale.ROOT)
                usIndex.market = stockMarket
                usIndex.exchange = stockExchange
                usIndex
            }
            else -> {
                val stock = Stock()
                stock.name = stockName
                stock.symbol = stockCode
                stock.market = stockMarket
                stock.exchange = stockExchange
                stock
            }
        }
    }

    companion object {
        @JvmStatic
        fun getMarketIndex(stockName: String?): MarketIndex {
            // Scans linearly for an exact display name; null or an unknown name yields SH rather
            // than null.
            return values().find { it.stockName == stockName } ?: SH
        }

        /** Same lookup as getMarketIndex: the entry with this display name, SH when none has it. */
        @JvmStatic
        fun fromStockName(stockName: String?): MarketIndex = getMarketIndex(stockName)

        @JvmStatic
        fun isAppAIndex(stock: Stock?): Boolean {
            // A null stock gives false; otherwise the stock's market code must match, ignoring
            // case, one of six mainland entries: SH, SZ, CYB, ZXZB, HS300 or SZ50.
            val marketCode = stock?.getMarketCode() ?: return false
            return isShanghaiIndexCode(marketCode) ||
                    isShenzhenIndexCode(marketCode) ||
                    isChiNextIndex(marketCode) ||
                    isZxzbCode(marketCode) ||
                    isHs300Code(marketCode) ||
                    isSz50Code(marketCode)
        }

        @JvmStatic
        fun isHKMarketIndex(stockName: String?): Boolean {
            // Matches the exact display name against the three HK entries; a new list is built on
            // every call.
            val hkNames = arrayListOf(HSI, HSCEI, HSCCI)
            return hkNames.any { it.stockName == stockName }
        }

        /**
         * Each predicate below compares a market code with one entry's market code, ignoring case,
         * e.g. "sz399006" matches CYB; empty input gives false.
         */
        fun isChiNextIndex(marketCode: String): Boolean {
            return if (TextUtils.isEmpty(marketCode)) {
                false
            } else marketCode.equals(CYB.getMarketCode(), ignoreCase = true)
        }

        fun isHs300Code(marketCode: String): Boolean {
            return if (TextUtils.isEmpty(marketCode)) {
                false
            } else marketCode.equals(HS300.getMarketCode(), ignoreCase = true)
        }

        /**
         * Unlike the others this one accepts null, which TextUtils.isEmpty treats as empty, so
         * null gives false.
         */
        fun isShanghaiIndexCode(stockCode: String?): Boolean {
            return if (TextUtils.isEmpty(stockCode)) {
                false
            } else stockCode.equals(SH.getMarketCode(), ignoreCase = true)
        }

        fun isShenzhenIndexCode(marketCode: String): Boolean {
            return if (TextUtils.isEmpty(marketCode)) {
                false
            } else marketCode.equals(SZ.getMarketCode(), ignoreCase = true)
        }

        fun isSz50Code(marketCode: String): Boolean {
            return if (TextUtils.isEmpty(marketCode)) {
                false
            } else marketCode.equals(SZ50.getMarketCode(), ignoreCase = true)
        }

        fun isZxzbCode(marketCode: String): Boolean {
            return if (TextUtils.isEmpty(marketCode)) {
                false
            } else marketCode.equals(ZXZB.getMarketCode(), ignoreCase = true)
        }
    }

}
