/*
 * Lists fixed market indexes, each with a display name, code, market and exchange, and maps each
 * entry to the quote object its market needs. The companion finds an entry by display name,
 * falling back to SH, and checks a stock's key against six SH and SZ entries. Those checks
 * compare, ignoring case, with marketCode, which is the market followed by the code.
 */
package app.common2

import android.text.TextUtils
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.lorneza.data.Stock

/**
 * The display name is what getMarketIndex matches, the market decides what convert builds, and the
 * exchange is empty for the first three entries.
 */
enum class MarketIndex(val stockName: String, val stockCode: String, val stockMarket: String, val stockExchange: String) {

  DP("全量指数", "000000", "ALL", ""),

  QLHS("全量沪市指数", "111111", "SH", ""),

  QLSS("全量深市指数", "222222", "SZ", ""),

  SH("上证指数", "000001", "SH", "SHA"),

  SZ("深证成指", "399001", "SZ", "SZA"),

  CYB("创业板指", "399006", "SZ", "SZA"),

  ZXZB("中小100", "399005", "SZ", "SZA"),

  HS300("沪深300", "000300", "SH", "SHA"),

  SZ50("上证50", "000016", "SH", "SHA"),

  HSI("恒生指数", ".HSI", "HKIDX", "HKEX"),

  HSCEI("国企指数", ".HSCE", "HKIDX", "HKEX"),

  HSCCI("红筹指数", ".HSCC", "HKIDX", "HKEX"),

  DIA("道琼斯ETF", "DIA", "AMEX", "US"),

  QQQ("纳斯达克ETF", "QQQ", "NASDAQ", "US"),

  SPY("标普500ETF", "SPY", "AMEX", "US"),

  DJI("道琼斯", "DJI", "USINDEX", "US"),

  IXIC("纳斯达克", "IXIC", "USINDEX", "US"),

  INX("标普500", "INX", "USINDEX", "US");

  /**
   * Returns an HKIndex, USIndex or Stock typed as Any, so callers must cast; name, code, market
   * and exchange are copied from the entry.
   */
  fun convert(): Any {
    return when (stockMarket) {
      "HKIDX", "HKINDEX" -> {
        HKIndex().apply {
          name = stockName
          code = stockCode
          market = stockMarket
          exchange = stockExchange
        }
      }
      "NASDAQ", "AMEX", "USINDEX" -> {
        USIndex().apply {
          name = stockName
          // US codes are lowercased, so QQQ becomes qqq; the other branches keep the code's case.
          code = stockCode.lowercase()
          market = stockMarket
          exchange = stockExchange
        }
      }
      else -> {
        // SH, SZ and ALL entries land here, with the code stored as symbol rather than code.
        Stock().apply {
          name = stockName
          symbol = stockCode
          market = stockMarket
          exchange = stockExchange
        }
      }
    }
  }

  /**
   * For example, SH gives SH000001, and HSI gives HKIDX.HSI.
   */
  val marketCode: String
    get() = this.stockMarket + this.stockCode

  companion object {
    @JvmStatic
    fun getMarketIndex(stockName: String?): MarketIndex {
      // Scans entries in declaration order and returns the first one whose display name is an
      // exact match.
      MarketIndex.values().forEach {
        if (it.stockName == stockName) return it
      }
      // A null or unknown name returns SH rather than failing, so a miss looks the same as a real
      // SH lookup.
      return SH
    }

    /** Same lookup as getMarketIndex: the entry with this display name, SH when none has it. */
    @JvmStatic
    fun fromStockName(stockName: String?): MarketIndex = getMarketIndex(stockName)

    @JvmStatic
    fun isHKMarketIndex(stockName: String?): Boolean {
      // Compares display names only, so a code such as .HSI does not match, and null gives false;
      // the loop variable shadows the HKIndex class name.
      for (HKIndex in arrayListOf(HSI, HSCEI, HSCCI)) {
        if (HKIndex.stockName == stockName) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun isAppAIndex(market: Stock?): Boolean {
      // A null stock or a null marketCode gives false; only SH, SZ, CYB, ZXZB, HS300 and SZ50
      // count, so whole-market, HK and US entries give false.
      val marketCode = market?.marketCode ?: return false
      return isShanghaiIndex(marketCode) || isShenzhenIndex(marketCode) || isChiNextIndex(marketCode) || isZXZBIndex(marketCode) || isHS300Index(marketCode) || isSZ50Index(marketCode)
    }

    /**
     * Each of these checks returns false for an empty code and otherwise compares it, ignoring
     * case, with one entry's marketCode; for example, sz399006 matches CYB.
     */
    fun isHS300Index(code: String): Boolean {
      if (TextUtils.isEmpty(code)) return false
      return code.equals(HS300.marketCode, ignoreCase = true)
    }

    /**
     * This one alone accepts null, which TextUtils.isEmpty treats as empty.
     */
    fun isShanghaiIndex(code: String?): Boolean {
      if (TextUtils.isEmpty(code)) return false
      return code.equals(SH.marketCode, ignoreCase = true)
    }

    fun isSZ50Index(code: String): Boolean {
      if (TextUtils.isEmpty(code)) return false
      return code.equals(SZ50.marketCode, ignoreCase = true)
    }

    fun isShenzhenIndex(code: String): Boolean {
      if (TextUtils.isEmpty(code)) return false
      return code.equals(SZ.marketCode, ignoreCase = true)
    }

    fun isZXZBIndex(code: String): Boolean {
      if (TextUtils.isEmpty(code)) return false
      return code.equals(ZXZB.marketCode, ignoreCase = true)
    }

    fun isChiNextIndex(code: String): Boolean {
      if (TextUtils.isEmpty(code)) return false
      return code.equals(CYB.marketCode, ignoreCase = true)
    }
  }
}
