/*
 * Pairs an optional MetaChip list with an optional MetaStockQuote; both default to null.
 */
package com.soltetec.meta.data

data class MetaChipData(
    val chipList: List<MetaChip>? = null,
    val stockQuote: MetaStockQuote? = null,
)
