/*
 * Holds one stock as market, name and symbol; each field is nullable and defaults to an empty
 * string.
 */
package com.soltetec.jupiter.module.home.data

data class MoneyTrendBean(
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
)
