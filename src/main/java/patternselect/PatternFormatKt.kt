/*
 * Extension forms of the pattern-select number formats. Each one passes its receiver as the first
 * argument to the aliased app.patternselect function and returns that function's text unchanged.
 */
package patternselect

import com.lorneza.data.Stock
import app.patternselect.formatPriceOrZero as priceOrZeroText
import app.patternselect.formatRatePercent as ratePercentText
import app.patternselect.formatStockChangeRate as stockChangeRateText
import app.patternselect.formatStockPrice as stockPriceText

/**
 * Receiver forms of the pattern-select number formats in app.patternselect.
 */

fun Double.formatPriceOrZero(useActual: Boolean, decimals: Int): String = priceOrZeroText(this, useActual, decimals)

fun Double.formatRatePercent(useActual: Boolean, decimals: Int): String = ratePercentText(this, useActual, decimals)

/**
 * A null Stock is passed on as it is.
 */
fun Stock?.formatStockChangeRate(decimals: Int): String = stockChangeRateText(this, decimals)

fun Stock?.formatStockPrice(decimals: Int, signed: Boolean): String = stockPriceText(this, decimals, signed)
