/*
 * Trims a quote list in place so that the final two entries do not share a year. The list itself
 * is returned, or null if null was passed.
 */
@file:JvmName("QuoteListTrimmer")

package com.nortevio.stock.chartmeta.util

import com.nortevio.stock.chartmeta.model.QuoteData

/**
 * 最后两条数据的年份相同时，删除倒数第二条
 */
fun removeDuplicateYearQuote(list: MutableList<QuoteData>?): MutableList<QuoteData>? {
    if (list == null || list.size <= 1) return list
    list.lastOrNull()?.let {
        // Index of the second-to-last item; the size check above guarantees it is at least 0.
        val indexOfLast = list.size - 2
        val lastSecondItem: QuoteData = list[indexOfLast]
        // The year is taken as the first four characters of tradeDate's string form.
        val year1 = it.tradeDate?.toString()?.substring(0,4)
        val year2 = lastSecondItem.tradeDate?.toString()?.substring(0,4)
        // If both tradeDate values are null, both years are null and compare equal, so the item is
        // removed.
        if (year1 == year2) {
            list.removeAt(indexOfLast)
        }
    }
    // The caller's list is modified and returned as the same object.
    return list
}
