/*
 * Turns a quote object into an exchange icon, a Chinese exchange title and a 指数/个股 label for
 * display. of() hands off to fromObject, which tests for Quotation, Stock, HKIndex and USIndex in
 * that order. The icon starts as the Shanghai one and is replaced only in the Hong Kong and US
 * cases.
 */
package app.lanrivan

import android.text.TextUtils
import app.util3.StockUtils
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.stock.chartmeta.model.QuotationType
import com.nortevio.ngt.quotation.data.USIndex
import com.nortevio.stock.chartmeta.util.StockUtils as ChartStockUtils
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import quote.plate.QuoteHelper
import quotation.util.QuotationUtils

class ExchangeInfo(
    val iconRes: Int,
    val title: String,
    val desp: String
) {
    companion object {
        @JvmStatic
        fun of(obj: Any?): ExchangeInfo {
            return fromObject(obj)
        }

        private fun fromObject(obj: Any?): ExchangeInfo {
            var icon = R.mipmap.ic_exchange_sh            // 默认为沪
            var title: String
            var desp = ""
            // Only the market string "sh" gives 上交所; any other value, null included, gives 深交所.
            // The icon stays at the Shanghai default.
            if (obj is Quotation) {                   // 沪深个股，直接从 Quotation 中返回
                title = if ("sh" == obj.market) "上交所" else "深交所"
                desp =
                    if (QuotationUtils.getMarketType(obj) == QuotationType.INDIVIDUAL) {
                        "个股"
                    } else {
                        "指数"
                    }
            } else if (obj is Stock) {                // 美股，港股等
                var market = ""
                if (TextUtils.isEmpty(obj.market).not()) {
                    market = obj.market
                }
                // NYSE, NASDAQ and AMEX match ignoring case, so "nasdaq" gives 纳斯达克交易所. Other
                // markets go through the QuoteHelper checks in the order shown.
                title = when {
                    "NYSE".equals(market, true) -> "纽约交易所"
                    "NASDAQ".equals(market, true) -> "纳斯达克交易所"
                    "AMEX".equals(market, true) -> "美交所"
                    QuoteHelper.isShenzhen(market) -> "深交所"
                    QuoteHelper.isShanghai(market) -> "上交所"
                    QuoteHelper.isHk(market) -> "港交所"
                    else -> "其它交易所"
                }

                // The HK and US icons are used only when the stock is flagged as neither Shenzhen
                // nor Shanghai; otherwise the Shanghai default is kept.
                if (obj.isSzExchange.not() && obj.isShExchange.not()) {
                    if (QuoteHelper.isHk(market)) {
                        icon = R.mipmap.ic_exchange_hk
                    } else if (QuoteHelper.isUs(market)) {
                        icon = R.mipmap.ic_exchange_us
                    }
                }

                // The lookup key is market followed by symbol, so market "us" and symbol "ABC"
                // give "usABC". The !! throws if the lookup returns null.
                desp = if (ChartStockUtils.getQuotationType(market + obj.symbol)!! ==
                    com.nortevio.stock.chartmeta.model.QuotationType.INDEX
                ) {
                    "指数"
                } else {
                    "个股"
                }
            } else if (obj is HKIndex) {            // 港股指数
                icon = R.mipmap.ic_exchange_hk
                title = "港交所"
                desp = "指数"
            } else if (obj is USIndex) {            // 美股
                icon = R.mipmap.ic_exchange_us
                title = "其它交易所"
                desp = "指数"
            } else {                                // 默认情况
                icon = R.mipmap.ic_exchange_sh
                title = "其它交易所"
            }
            return ExchangeInfo(icon, title, desp)
        }
    }
}
