/*
 * Builds an upper-cased symbol.market code from loose arguments, or returns "- -" if either is
 * null or empty.
 */
package com.soltetec.jupiter.module.peldatec.data

import java.util.Locale

//股票
fun stockMarketCodeStr(symbol: String?, market: String?): String {
    return if (!symbol.isNullOrEmpty() && !market.isNullOrEmpty()) {
        "${symbol}.${market}".uppercase()
    } else {
        "- -"
    }
}
