/*
 * Pairs a display count with a name; the count defaults to the "- -" placeholder.
 */
package com.soltetec.jupiter.module.peldatec.data

data class MarketLimitItemBean(
    var limitCount: String? = "- -",
    var limitName: String? = ""
)
