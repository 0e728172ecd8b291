package formatter

import android.content.Context
import app.support.numbers.getColorCompat
import com.soltetec.common.data.R
import java.util.Locale

/**
 * Number texts of the market-watch performance pages. Missing values read "- -".
 */
object NumberFormatter {

    /**
     * [value] with [digits] decimals followed by [unit], signed when [showPlusSign] and positive.
     * unit is part of a format pattern, so a percent sign is passed as "%%".
     */
    @JvmStatic
    @JvmOverloads
    fun format(value: Double?, digits: Int = 2, unit: String = "", showPlusSign: Boolean = false): String {
        if (value == null || value.isNaN()) return "- -"
        val text = String.format(Locale.US, "%.${digits}f$unit", value)
        return if (showPlusSign && value > 0) "+$text" else text
    }

    /** A change already in percent, signed: 1.234 -> "+1.23%". */
    @JvmStatic
    fun formatChangePercent(percent: Double?): String = format(percent, 2, "%%", true)

    /** A rate already in percent, unsigned: 12.5 -> "12.50%". */
    @JvmStatic
    fun formatPercent(percent: Double?): String = format(percent, 2, "%%", false)

    /** Red for a rise, green for a fall, gray when flat or unknown. */
    @JvmStatic
    fun getChangeColor(context: Context, rate: Double?): Int = when {
        rate == null || rate.isNaN() || rate == 0.0 -> context.getColorCompat(R.color.common_quote_gray)
        rate > 0 -> context.getColorCompat(R.color.common_quote_red)
        else -> context.getColorCompat(R.color.common_quote_green)
    }
}
