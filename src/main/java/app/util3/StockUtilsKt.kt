/*
 * Formats a Stock's last price and full symbol and upper-cases market and exchange codes; the
 * annotation sets the Java class name to StockUtilsKt.
 */
@file:JvmName("StockUtilsKt")

package app.util3

import app.format2.FormatUtils
import com.lorneza.data.Stock

fun Stock.formatLastPrice(): String {
    return FormatUtils.formatNumber(dynaQuotation?.lastPrice, 2)
}

fun Stock.lowercaseMarketCode(): String {
    return marketCode.lowercase()
}

fun fullSymbol(stock: Stock?): String {
    // A null stock or symbol gives "- -"; e.g. symbol "abc" with market "sh" gives "abc.SH".
    return (stock?.symbol?.let{ s->
        s + "." + normalizeMarket(stock.market)
    }) ?: "- -"
}

fun Stock.copyNormalized(): Stock {
    return Stock().also {
        it.name = this.name
        it.symbol = this.symbol
        it.market = normalizeMarket(this.market)
        it.exchange = normalizeExchange(this.exchange)
    }
}

fun normalizeExchange(s: String?): String {
    // Upper-cases, then appends "A", e.g. "sz" becomes "SZA".
    return s?.let { it.uppercase() + "A" } ?: ""
}

fun normalizeMarket(s: String?): String {
    return s?.uppercase() ?: ""
}
