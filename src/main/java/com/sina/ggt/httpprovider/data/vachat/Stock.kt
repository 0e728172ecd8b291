/*
 * Holds a stock's market, name and symbol, each defaulting to empty.
 */
package com.sina.ggt.httpprovider.data.vachat

data class Stock(
        val market: String? = "",
        val name: String? = "",
        val symbol: String? = ""
)
