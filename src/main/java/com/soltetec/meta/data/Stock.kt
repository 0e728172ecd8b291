/*
 * Mutable stock entry; market and symbol default to empty, name to null.
 */
package com.soltetec.meta.data

data class Stock(
    var market: String? = "",
    var name: String? = null,
    var symbol: String? = ""
)
