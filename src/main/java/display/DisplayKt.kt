package display

import com.lorneza.data.Stock

/**
 * Receiver form of [app.stock.display.isSuspended]: true when the market status says 停牌.
 */
fun Stock?.isSuspended(): Boolean = app.stock.display.isSuspended(this)

/**
 * A change that already is a percent, signed with two decimals, e.g. 1.5 gives "+1.50%".
 */
fun formatPercent(percent: Double): String = app.stock.display.formatPercent(percent)

@JvmName("formatPercentOf")
fun Double.formatPercent(): String = app.stock.display.formatPercent(this)

/**
 * Left-to-right gradient with rounded corners, the default orientation of
 * [app.stock.display.createGradientDrawable].
 */
fun createGradientDrawableWithDefaults(cornerRadius: Float, colors: IntArray): android.graphics.drawable.Drawable =
    app.stock.display.createGradientDrawable(cornerRadius, colors)
