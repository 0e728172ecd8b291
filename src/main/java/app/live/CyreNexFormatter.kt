/*
 * Turns quote numbers into display text, colors and icons, and converts two server list types into
 * CyreNexHistoryBean2 rows. It holds no state, and every function works only on its arguments. The
 * color and icon helpers all follow the same sign rule: red above zero, green below zero and gray
 * at zero.
 */
package app.live

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.index.model.CyreNexHistoryBean2
import quote.text.DecimalFormatter
import app.support.numbers.getColorCompat
import com.soltetec.meta.R
import com.sina.ggt.httpprovider.data.quote.Line
import com.sina.ggt.httpprovider.data.quote.CyreNexIndustryCapitalNetBean
import kotlin.math.absoluteValue
import util.DecimalUtils

object CyreNexFormatter {

    /**
     * 金额格式化，单位处理
     */
    fun formatAmount(
        value: Double?,
        digit: Int = 0
    ): String {
        // Null gives the placeholder "- -". The sign is split off so the thresholds below test the
        // magnitude, and a negative amount keeps its unit.
        value ?: return "- -"
        var prefix = ""
        var amount = value
        if (value < 0) {
            prefix = "-"
            amount = value.absoluteValue
        }
        // Thresholds are 1e4, 1e8 and 1e12, each with a matching divisor. For example, -123456 is
        // at least 1e4 and below 1e8, so 12.3456 is formatted to digit places and returned as "-"
        // plus that plus 万.
        return when {
            amount < 10000 -> {
                prefix + DecimalFormatter.format(amount, digit)
            }
            amount < 100_000_000 -> {
                prefix + DecimalFormatter.format(amount / 10000, digit) + "万"
            }
            amount < 1_0000_0000_0000 -> {
                prefix + DecimalFormatter.format(amount / 1_0000_0000, digit) + "亿"
            }
            else -> {
                prefix + DecimalFormatter.format(amount / 1_0000_0000_0000, digit) + "万亿"
            }
        }
    }

    fun priceColor(context: Context, value: Double): Int {
        return when {
            value > 0 -> context.getColorCompat(R.color.ggt_stock_red_color)
            value < 0 -> context.getColorCompat(R.color.ggt_stock_green_color)
            else -> context.getColorCompat(R.color.ggt_stock_gray_color)
        }
    }

    /**
     * Colors current against a reference value rather than against zero; equal values give gray.
     */
    fun compareColor(context: Context, current: Double, compareWith: Double): Int {
        return when {
            current > compareWith -> context.getColorCompat(R.color.ggt_stock_red_color)
            current < compareWith -> context.getColorCompat(R.color.ggt_stock_green_color)
            else -> context.getColorCompat(R.color.ggt_stock_gray_color)
        }
    }

    /**
     * Null and zero both give the gray icon.
     */
    fun cyreNexIcon(value: Double?, context: Context): Drawable? {
        return when {
            value == null -> ContextCompat.getDrawable(context, R.drawable.meta_north_fund_gray)
            value > 0 -> ContextCompat.getDrawable(context, R.drawable.meta_north_fund_red)
            value < 0 -> ContextCompat.getDrawable(context, R.drawable.meta_north_fund_green)
            else -> ContextCompat.getDrawable(context, R.drawable.meta_north_fund_gray)
        }
    }

    fun formatValue(
        value: Double,
        digit: Int = 2,
        unit: String = "",
        needPositiveSign: Boolean = false
    ): String {
        // The unit is placed inside the format pattern, so a literal percent sign must be passed
        // as "%%". The number follows the default locale.
        val formatted = String.format("%.${digit}f$unit", value)
        // Only positive values get an added "+"; negative values carry their own "-" from the
        // format.
        return if (value > 0 && needPositiveSign) "+$formatted"
        else formatted
    }

    fun formatPercent(
        value: Double?,
        ratio: Double = 1.0
    ): String {
        value ?: return "--"
        // Scales by ratio first. For example, 1.234 with ratio 1.0 gives "+1.23%", and 0.05 with
        // ratio 100.0 gives "+5.00%".
        return formatValue(value * ratio, 2, "%%", true)
    }

    fun formatSignedPercent(
        value: Double?
    ): String {
        // Takes a ratio and shows it times 100 with its sign. For example, -0.0123 gives "-" plus
        // 1.23 formatted to two places plus "%"; zero gets no sign.
        value ?: return "- -"
        var prefix = ""
        var absValue = value
        if (absValue < 0) {
            absValue = absValue.absoluteValue
            prefix = "-"
        } else if (absValue > 0) {
            prefix = "+"
        }
        return "$prefix${DecimalUtils.formatDecimal(absValue * 100, 2)}%"
    }

    fun convertCyreNexBeans(list: List<CyreNexIndustryCapitalNetBean>): List<CyreNexHistoryBean2> {
        val finalListResult = mutableListOf<CyreNexHistoryBean2>()
        list.forEach {
            // A null tradingDay becomes 0, the second and third fields are left null, and the last
            // field is an empty string.
            finalListResult.add(
                CyreNexHistoryBean2(
                    it.tradingDay ?: 0L,
                    null,
                    null,
                    it.netFlow,
                    it.holdProp,
                    it.closePrice,
                    ""
                )
            )

        }
        return finalListResult
    }

    fun convertLines(list: List<Line>): List<CyreNexHistoryBean2> {
        val finalListResult = mutableListOf<CyreNexHistoryBean2>()
        list.forEach {
            // adjustedHoldRatio is divided by 100 before it fills the slot that
            // convertCyreNexBeans fills with holdProp unchanged; a null ratio stays null.
            finalListResult.add(
                CyreNexHistoryBean2(
                    it.tradingDay ?: 0L,
                    null,
                    null,
                    it.netFlow,
                    it.adjustedHoldRatio?.div(100),
                    it.closePrice,
                    ""
                )
            )
        }
        return finalListResult
    }
}
