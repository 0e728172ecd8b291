/*
 * Formats a Double to 2, 3 or otherwise 4 decimals; formatDecimals drops trailing zeros (1.5 gives
 * "1.5"), while formatFixedDecimals pads them (1.5 with 2 gives "1.50").
 */
package app.util2

import java.text.DecimalFormat

fun Double.formatDecimals(decimals: Int): String {
    return when (decimals) {
        2 -> DecimalFormat("#.##").format(this)
        3 -> DecimalFormat("#.###").format(this)
        else -> DecimalFormat("#.####").format(this)
    }
}

fun Double.formatFixedDecimals(decimals: Int): String {
    return when (decimals) {
        2 -> DecimalFormat("0.00").format(this)
        3 -> DecimalFormat("0.000").format(this)
        else -> DecimalFormat("0.0000").format(this)
    }
}
