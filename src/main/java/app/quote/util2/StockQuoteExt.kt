package app.quote.util2

import app.config3.EmptyPlaceholder
import app.quote2.QuoteTabConfig
import app.util.format
import com.lorneza.data.Stock
import format.formatSignedCompact
import stock.format.StockMarketUtils

/**
 * Receiver forms of the market checks and number formats for call sites that write
 * `stock.isShSzStock()` or `value.formatSignedUnit()` (the PK detail popup). Same results as the
 * functions they forward to.
 */
fun Stock.isShSzStock(): Boolean = StockQuoteUtils.isShSzStock(this)

fun Stock?.isIndexStock(): Boolean = StockQuoteUtils.isIndexStock(this)

fun Stock?.isIndividualStock(): Boolean = QuoteTabConfig.isIndividualStock(this)

val Stock?.isBeijingStock: Boolean
    get() = StockQuoteUtils.isBeijingStock(this)

fun String?.isHkIndexTag(): Boolean = StockQuoteUtils.isHkIndexTag(this)

/** Market name of the stock as StockMarketUtils.getMarketType gives it ("hushen", "ganggu", …). */
fun getMarketType(stock: Stock?): String = StockMarketUtils.getMarketType(stock)

/** Amount with a 万/亿/万亿 unit and a minus sign for negatives; null gives "- -". */
fun Double?.formatSignedUnit(): String = formatSignedCompact()

/** [digits] decimals; null gives "- -". */
fun Double?.formatToString(digits: Int): String = format(digits)

/**
 * Whether a quote event can't be applied to [stock]. An [EmptyPlaceholder] event carries no quote,
 * so it never applies: always true.
 */
@Suppress("UNUSED_PARAMETER")
fun isUnsupported(event: EmptyPlaceholder?, stock: Stock): Boolean = true
