/*
 * Turns a nullable amount into signed text with two decimals, scaled to 万 or 亿 units; null gives
 * "- -".
 */
package app.format5

import quote.plate.QuoteHelper

fun formatAmount(value: Double?): String {
    if (value == null) return "- -"

    var amount = value
    var sign = ""
    if (value < 0) {
        amount = Math.abs(value)
        sign = "-"
    }

    return when {
        // For -25000, sign is "-" and 25000 / 10000 = 2.5 is formatted before 万.
        amount < 100000000 && amount >= 10000 -> sign + QuoteHelper.formatNumber(amount / 10000, 2) + "万"
        amount >= 100000000 -> sign + QuoteHelper.formatNumber(amount / 100000000, 2) + "亿"
        else -> sign + QuoteHelper.formatNumber(amount, 2)
    }
}
