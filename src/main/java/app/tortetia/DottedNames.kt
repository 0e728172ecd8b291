package app.tortetia

import java.util.Locale

/**
 * Joins a symbol and its market code as "symbol.MARKET", with the market code upper-cased.
 * Returns an empty string when either part is null or empty.
 */
fun joinDotted(symbol: String?, marketCode: String?): String = joinDottedUpper(symbol, marketCode)

fun joinDottedUpper(symbol: String?, marketCode: String?): String {
    // Example: "ABC" and "sh" give "ABC.SH"; upper-casing follows the device's default locale.
    return if (symbol.isNullOrEmpty() || marketCode.isNullOrEmpty()) "" else "$symbol.${marketCode.uppercase(Locale.getDefault())}"
}
