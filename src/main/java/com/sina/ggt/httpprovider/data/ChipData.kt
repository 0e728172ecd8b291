/*
 * Pairs a nullable chip list with a nullable stock quote, both null by default.
 */
package com.sina.ggt.httpprovider.data

data class ChipData(
        val chipList: List<Chip>? = null,
        val stockQuote: StockQuote? = null
)
