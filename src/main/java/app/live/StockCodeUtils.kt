/*
 * Builds a dotted key: ("600000", "sh") gives "600000.SH", and a null code gives "".
 */
package app.live

import java.util.Locale

fun joinStockCode(code: String?, market: String?): String {
    if (code == null) return ""
    if (market == null) return code
    return "$code.${market.uppercase(Locale.ROOT)}"
}
