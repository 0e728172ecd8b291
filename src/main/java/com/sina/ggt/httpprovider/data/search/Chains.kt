/*
 * Theme entry with a name, code, chain type and an optional quote change.
 */
package com.sina.ggt.httpprovider.data.search

data class Chains(
        val themeName: String? = "",
        val themeCode: String? = "",
        val chainType: Int? = 0,
        val quoteChange: Double? = null
) {
    /**
     * A null quoteChange gives an empty string, while 1.5 gives "1.5".
     */
    val quoteChangeText: String
        get() = quoteChange?.let { it.toString() } ?: ""
}
