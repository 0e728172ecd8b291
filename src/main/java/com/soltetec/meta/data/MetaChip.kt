/*
 * Holds an optional summary, an item list defaulting to empty, and tradeDate defaulting to 0.
 */
package com.soltetec.meta.data

data class MetaChip(
    val chipSummary: MetaChipSummary? = null,
    val items: MutableList<MetaItem> = arrayListOf(),
    val tradeDate: Long? = 0
)
