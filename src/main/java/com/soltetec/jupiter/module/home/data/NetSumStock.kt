/*
 * Holds one stock with its change rate and a question string; strings default to empty and the
 * rate to null.
 */
package com.soltetec.jupiter.module.home.data

data class NetSumStock(
    val market: String? = "",
    val name: String? = "",
    val pxChangeRate: Double? = null,
    val question: String? = "",
    val symbol: String? = ""
)
