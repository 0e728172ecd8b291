package format

import stock.format.DecimalFormatter
import util.DecimalUtils

/**
 * Amount and volume texts of the rank lists with 万/亿 units (two decimals once a unit is used);
 * a missing value reads "--".
 */
object AmountFormatter {

    /** An amount with unit: 5321.5 -> "5321.50", 123456.0 -> "12.35万", 2.5e8 -> "2.50亿". */
    @JvmStatic
    fun format(value: Double?): String = if (value == null || value.isNaN()) "--" else DecimalFormatter.formatCompact(value)

    /** Same as format; used for turnover and market values. */
    @JvmStatic
    fun formatAmount(value: Double?): String = format(value)

    /**
     * A volume with unit; below 10,000 it keeps [decimals] decimals (0 gives whole shares),
     * above it switches to 万/亿 with two decimals.
     */
    @JvmStatic
    fun formatVolume(value: Double?, decimals: Int): String {
        if (value == null || value.isNaN()) return "--"
        return if (Math.abs(value) < 10000) DecimalUtils.formatDecimal(value, decimals) else DecimalFormatter.formatCompact(value)
    }
}
