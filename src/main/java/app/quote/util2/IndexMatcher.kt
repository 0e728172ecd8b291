package app.quote.util2

import app.util3.StockUtils
import java.util.Locale

/**
 * Index checks of a chart's market and code.
 */
object IndexMatcher {

    /** A Shanghai/Shenzhen index, e.g. market "sh" code "000001". */
    @JvmStatic
    fun isAShareIndex(market: String?, code: String?): Boolean {
        if (market == null || code == null) return false
        val m = market.lowercase(Locale.ROOT)
        return (m == "sh" || m == "sz") && StockUtils.isIndexCode(m + code)
    }

    /** A Hang Seng index, e.g. market "HKINDEX" code "HSI". */
    @JvmStatic
    fun isHkIndex(market: String?, code: String?): Boolean =
        market != null && code != null && common.StockUtils.isHkIndex(market + code)

    /** A US index by market code, e.g. "USINDEXDJI". */
    @JvmStatic
    fun isUsIndex(marketCode: String?): Boolean = marketCode != null && common.StockUtils.isUsIndex(marketCode)

    /** The AH premium sector market. */
    @JvmStatic
    fun isAhSector(market: String?): Boolean = "AHZSECTOR".equals(market, ignoreCase = true)
}
