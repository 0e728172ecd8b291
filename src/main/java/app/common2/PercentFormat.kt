/*
 * Formats a value as a signed two-decimal percent, e.g. 3.456 gives +3.46% and -1 gives -1.00%.
 */
package app.common2

fun formatSignedPercent(value: Double): String {
    return NumberFormatter.formatNumber(value, decimals = 2, unit = "%%",showSign=true)
}
