/*
 * Bundles a chip summary, an item list defaulting to empty, and a trade date defaulting to 0.
 */
package com.sina.ggt.httpprovider.data

data class Chip(
        val chipSummary: ChipSummary? = null,
        val items: List<Item> = ArrayList(),
        val tradeDate: Long? = 0
)
