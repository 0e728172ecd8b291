/*
 * Holds a market, symbol and name, each optional and null by default.
 */
package com.soltetec.meta.panel.pk.data

data class Industry(
    val market: String? = null,
    val symbol: String? = null,
    val name: String? = null
)
