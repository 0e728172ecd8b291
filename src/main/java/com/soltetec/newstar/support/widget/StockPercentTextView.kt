/*
 * A text view for quote figures that sets a default typeface and an 18dp text size at creation. It
 * formats values through QuoteHelper and colors them by sign: the rise color for positive values,
 * the fall color for negative ones and the classic color for zero.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.common.data.R
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util3.loadDefaultTypeface
import quote.plate.QuoteHelper
import extensions.getColorCompat
import extensions.toDoubleOrZero

class StockPercentTextView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = android.R.attr.textViewStyle)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = loadDefaultTypeface(this.context)
        // Using DIP units keeps the size fixed, regardless of the user's font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
    }

    /**
     * Only the sign decides the color. A value of exactly 0.0 gets the classic color.
     */
    fun getChangeColor(context: Context, change: Double): Int {
        return when {
            change > 0 -> context.getColorCompat(R.color.price_rise)
            change < 0 -> context.getColorCompat(R.color.price_fall)
            else -> context.getColorCompat(R.color.classic_color)
        }
    }

    /**
     * This maps to the same three colors as getChangeColor. setupViewBlack uses it.
     */
    fun getChangeColorForBlack(context: Context, change: Double): Int {
        return when {
            change > 0 -> context.getColorCompat(R.color.price_rise)
            change < 0 -> context.getColorCompat(R.color.price_fall)
            else -> context.getColorCompat(R.color.classic_color)
        }
    }

    fun setPercentText(value: Double?, ratio: Double = 1.0) {
        text = QuoteHelper.formatScaledPercent(value, ratio)
        // The color follows the scaled value, so a value of 0.05 with a ratio of -1 becomes -0.05
        // and gets the fall color.
        setTextColor(getChangeColor(context, value.toDoubleOrZero() * ratio))
    }

    fun showFormattedValue(value: Double?, ratio: Double = 1.0) {
        text = QuoteHelper.formatAmount(value.toDoubleOrZero(), ratio)
        // The color is always the common text color, whatever the sign of the value.
        setTextColor(context.getColorCompat(R.color.common_text_color))
    }

    fun setDownColorView(value: Double?) {
        text = QuoteHelper.formatPercentChange(value.toDoubleOrZero())
        // Any value that is non-null and nonzero, positive or negative, gets the fall color. A
        // null value or zero gets the classic color.
        val colorId = if (value != null && value.toDoubleOrZero() != 0.0) R.color.price_fall else R.color.classic_color
        setTextColor(context.getColorCompat(colorId))
    }

    fun setupViewBlack(value: Double?) {
        text = QuoteHelper.formatAmount(value)
        setTextColor(getChangeColorForBlack(context, value.toDoubleOrZero()))
    }

}
