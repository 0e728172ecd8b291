/*
 * Maps price moves and markets to display resources: the sign of a change picks a background
 * drawable or a color, two values are compared for a color, and a Stock's exchange picks an icon.
 * The top-level functions hold the logic, and the PriceStyles object forwards to them for static
 * callers.
 */
package app.util3

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.support.numbers.getDrawableCompat
import com.lorneza.data.Stock
import theme.ThemeResolver

/**
 * Positive, negative and exactly zero changes map to the up, down and flat backgrounds; a NaN
 * change fails both tests and gets the flat one.
 */
fun getChangeBackground(mContext: Context, change: Double): Drawable {
    return if (change > 0) {
        mContext.getDrawableCompat(R.drawable.ggt_bg_up_percent)
    } else if (change < 0) {
        mContext.getDrawableCompat(R.drawable.ggt_bg_down_percent)
    } else {
        mContext.getDrawableCompat(R.drawable.ggt_bg_draw_percent)
    }
}

/**
 * Same three-way choice as getChangeBackground, but the drawable is resolved through the
 * ThemeResolver instead of the Context.
 */
fun getChangeThemeBackground(themeResource: ThemeResolver, change: Double): Drawable {
    return if (change > 0) {
        themeResource.getThemeDrawable(R.drawable.ggt_bg_up_percent)
    } else if (change < 0) {
        themeResource.getThemeDrawable(R.drawable.ggt_bg_down_percent)
    } else {
        themeResource.getThemeDrawable(R.drawable.ggt_bg_draw_percent)
    }
}

// 比较颜色：now比last高显示红色，低显示绿色，相等显示灰色
fun getCompareColor(context: Context, now: Double, last: Double): Int {
    return when {
        now > last -> ContextCompat.getColor(context, R.color.color_FF0033)
        now < last -> ContextCompat.getColor(context, R.color.color_03B035)
        else -> ContextCompat.getColor(context, R.color.color_999999)
    }
}

@ColorInt
fun withAlpha(alpha: Float, @ColorInt color: Int): Int {
    // Alpha is clamped to 0..255 before shifting; e.g. 0.5 gives 127, which becomes the top byte.
    val alphaInt = Math.min(255, Math.max(0, (alpha * 255).toInt()))
    // shl and or have the same precedence and bind left to right, so this is (alpha shl 24) or
    // rgb, and the input color's own alpha is discarded.
    return alphaInt shl 24 or (color and 0x00FFFFFF)
}

// 按涨跌直接返回颜色
fun getChangeColor(change: Double): Int = when {
    change > 0 -> Color.parseColor("#ED3437") //涨：红色
    change < 0 -> Color.parseColor("#0B9452") //跌：绿色
    else -> Color.parseColor("#666666")       //持平：灰色
}

/**
 * Any nonzero change gets the same color and only exactly zero is gray; getAlwaysGreenColor
 * mirrors this.
 */
fun getAlwaysRedColor(change: Double): Int = when {
    change > 0 -> Color.parseColor("#ED3437") //涨：红色
    change < 0 -> Color.parseColor("#ED3437") //跌：红色
    else -> Color.parseColor("#666666")       //持平：灰色
}

fun getAlwaysGreenColor(change: Double): Int = when {
    change > 0 -> Color.parseColor("#0B9452") //涨：绿色
    change < 0 -> Color.parseColor("#0B9452") //跌：绿色
    else -> Color.parseColor("#666666")       //持平：灰色
}

fun getMarketIconRes(stock: Stock?): Int {
    // Checks run in order and the first match wins, so a stock passing isFuExchange never reaches
    // the later tests; codes matching nothing get ic_yellow_a, the same icon as the US branch.
    return when {
        stock!!.isFuExchange() -> R.mipmap.ic_blue_f
        stock.isUsExchange() || StockUtils.isOptionCode(stock.marketCode) -> R.mipmap.ic_yellow_a
        stock.isHkExchange() || StockUtils.isOtcCode(stock.marketCode) -> R.mipmap.ic_blue_h
        StockUtils.isShStock(stock) -> R.mipmap.ic_red_a
        StockUtils.isSzStock(stock) -> R.mipmap.ic_yellow_sz_a
        else -> R.mipmap.ic_yellow_a
    }
}

/**
 * Static access to the functions above for the callers that name PriceStyles.
 */
object PriceStyles {
    @JvmStatic
    fun getChangeBackground(mContext: Context, change: Double): Drawable = app.util3.getChangeBackground(mContext, change)

    @JvmStatic
    fun getChangeThemeBackground(themeResource: ThemeResolver, change: Double): Drawable = app.util3.getChangeThemeBackground(themeResource, change)

    @JvmStatic
    fun getCompareColor(context: Context, now: Double, last: Double): Int = app.util3.getCompareColor(context, now, last)

    @JvmStatic
    fun withAlpha(alpha: Float, @ColorInt color: Int): Int = app.util3.withAlpha(alpha, color)

    @JvmStatic
    fun getChangeColor(change: Double): Int = app.util3.getChangeColor(change)

    @JvmStatic
    fun getAlwaysRedColor(change: Double): Int = app.util3.getAlwaysRedColor(change)

    @JvmStatic
    fun getAlwaysGreenColor(change: Double): Int = app.util3.getAlwaysGreenColor(change)

    @JvmStatic
    fun getMarketIconRes(stock: Stock?): Int = app.util3.getMarketIconRes(stock)
}
