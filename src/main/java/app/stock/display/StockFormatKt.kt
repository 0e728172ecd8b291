/*
 * Formats price changes, prices and percentages per market, and sorts market strings into HK, US
 * and futures groups. Each market test uppercases its input with the English locale and checks it
 * against a fixed list. The formatters choose the number of decimals from those tests.
 */
@file:JvmName("StockFormatKt")

package app.stock.display

import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import java.util.Locale
import quote.text.StockFormats

/**
 * Signed changes use three decimals for US, HK and futures markets and two elsewhere.
 */
fun formatQuote(market: String?, origin: Double): String {
    return when {
        isUsMarket(market) or isHkMarket(market) -> {
            NumberFormatter.formatNumber(origin, decimals = 3, signed = true)
        }
        isFuturesMarket(market) -> {
            NumberFormatter.formatNumber(origin, decimals = 3, signed = true)
        }
        else -> {
            NumberFormatter.formatNumber(origin, decimals = 2, signed = true)
        }
    }
}

/**
 * Prices keep three decimals for US and HK, none for futures and two elsewhere, with no sign.
 */
fun formatQuoteValue(market: String?, origin: Double): String {
    return when {
        isUsMarket(market) or isHkMarket(market) -> {
            NumberFormatter.formatNumber(origin, decimals = 3)
        }
        isFuturesMarket(market) -> {
            NumberFormatter.formatNumber(origin, decimals = 0)
        }
        else -> {
            NumberFormatter.formatNumber(origin, decimals = 2)
        }
    }
}

fun formatPercent(percent: Double): String {
    // The unit becomes part of the format pattern, which is why it is "%%"; 1.5 gives "+1.50%".
    return NumberFormatter.formatNumber(percent, unit = "%%", signed = true)
}

fun formatScaledPercent(percent: Double?, scale: Double): String {
    if (percent == null) {
        return "--"
    }
    // e.g. 0.0123 with scale 100 gives "+1.23%".
    return NumberFormatter.formatNumber(percent * scale, unit = "%%", signed = true)
}

fun QuoteData.getChangeRatio(): Float {
    // A zero previous close returns 0 instead of dividing; otherwise the result is a fraction,
    // e.g. a move from 10 to 11 gives 0.1.
    if (preClose == 0f) {
        return 0f
    }
    else {
        return (close - preClose) / preClose
    }
}

fun isFuturesMarket(market: String?): Boolean {
    // A null market uppercases to null, which no list contains, so it gives false.
    return arrayOf("COMEX", "FU", "FHSI").contains(market?.uppercase(Locale.ENGLISH))
}

fun isSsgeGold(tag: String): Boolean = tag.equals("SSGE", ignoreCase = true) || tag == "上海黄金"

fun isHkMarket(market: String?): Boolean {
    return arrayOf("HK", "HKEX", "HKSE", "HKINDEX", "HKIDX").contains(market?.uppercase(Locale.ENGLISH))
}

fun isSuspended(stock: Stock?): Boolean {
    return stock?.run {
        // Suspension is read from the formatted status text containing 停牌; a null stock gives
        // false.
        StockFormats.formatTradingStatus(stock).contains("停牌")
    } ?: false
}

fun isUsMarket(market: String?): Boolean = arrayOf("US", "NASDAQ", "NYSE", "AMEX", "USINDEX", "USIDX").contains(market?.uppercase(Locale.ENGLISH))
