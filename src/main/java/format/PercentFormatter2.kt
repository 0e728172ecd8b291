/*
 * Formats a fraction as a percentage: the value is multiplied by 100, formatted to precision by
 * DecimalUtils and given a "%" suffix; a null value gives "--".
 */
package format

import app.quote.util2.DecimalUtils

object PercentFormatter2 {
    fun formatPercent(value: Double?, precision: Int = 0, showPlus: Boolean = false): String {
        if (showPlus) {
            if (value != null) {
                // Only strictly positive values get "+", so 0.125 becomes "+12.5…%" while zero and
                // negatives keep their own sign.
                return if (value > 0) {
                    "+${DecimalUtils.formatDouble(value * 100, precision)}%"
                } else {
                    "${DecimalUtils.formatDouble(value * 100, precision)}%"
                }
            }
        } else {
            if (value != null) {
                return "${DecimalUtils.formatDouble(value * 100, precision)}%"
            }
        }
        return "--"
    }
}
