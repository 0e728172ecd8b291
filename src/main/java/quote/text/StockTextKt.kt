package quote.text

import com.lorneza.data.Stock

/**
 * Receiver forms of the StockChanges / StockFormats helpers.
 */

/** Last price minus previous close; 0 when either is missing. */
fun Stock.priceChange(): Double = StockChanges.priceChange(this)

/** Percent change from [before] to this price with [keepNum] decimals, "--" for non-positive prices. */
fun Float.formatPercentChange(before: Float, keepNum: Int): String =
    StockFormats.formatPercentChange(this, before, keepNum)
