/*
 * Holds one stock entry with its market, symbol, name and numeric figures.
 */
package com.soltetec.jupiter.module.home.data

/**
 * Omitted text fields default to empty strings, and omitted numeric fields default to null.
 */
data class OnDate(
        val market: String? = "",
        val name: String? = "",
        val netSum: Double? = null,
        val onNum: Int? = null,
        val pxChangeRate: Double? = null,
        val symbol: String? = "",
        val question: String? = ""
)
