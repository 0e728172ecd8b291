package common

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * White rounded card background; see [app.live.createBackground].
 */
fun Context.createBackground(): Drawable = app.live.createBackground(this)

/**
 * Trade time "HH:mm" of a millisecond timestamp, "- -" when missing; see
 * [app.quote.util.formatTradeTime].
 */
fun Long?.formatTradeTime(): String = app.quote.util.formatTradeTime(this)

/**
 * Amount with a 万/亿/万亿 unit, decimals dropped for whole multiples; see
 * [stock.format.DecimalFormatter.formatCompactTrimmed].
 */
fun Double.formatAmountTrimmed(): String = stock.format.DecimalFormatter.formatCompactTrimmed(this)

/**
 * Keeps [text] as the last question of the diagnosis page, so the page can offer it again.
 */
fun setCachedText(text: String) {
    app.live.cachedText = text
}

/**
 * Key of the quote server the app talks to; see [app.common2.quoteKey].
 */
fun getQuoteKey(): String = app.common2.quoteKey

/**
 * Gradient from the first to the last of [colors], left to right, with rounded corners of
 * [radius] px.
 */
fun createColorGradientDrawable(radius: Int, colors: IntArray): android.graphics.drawable.Drawable =
    app.stock.display.createGradientDrawable(radius.toFloat(), colors)
