/*
 * Four nullable strings default to empty, and data-class equality compares all four.
 */
package com.sina.ggt.httpprovider.data.marketcode

data class MarketCodeBeanItem(
    val exchange: String? = "",
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = ""
)
