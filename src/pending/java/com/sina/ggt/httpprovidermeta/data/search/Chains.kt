/*
 * Holds a theme chain search hit with an optional quote change.
 */
package com.sina.ggt.httpprovidermeta.data.search

data class Chains(
        val themeName: String? = "",
        val themeCode: String? = "",
        val chainType: Int? = 0,
        val quoteChange: Double? = null
) {
    fun getQuoteChange2(): String {
        // A null change gives an empty string, not "null".
        if (quoteChange == null) return ""
        return quoteChange.toString()
    }
}
