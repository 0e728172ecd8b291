package search.tab

import com.lorneza.data.Stock

/**
 * The stocks picked on the search pages (at most five, for inserting "$name(code)$" into a
 * comment). Shared in memory by the search result tabs of one search screen: each tab loads it
 * when binding a row and saves it after every toggle, and the search activity reads it once when
 * it closes and then clears it.
 */
object StockSelectionCache {

    private val selected = ArrayList<Stock>()

    /** A copy of the current selection; edits reach the cache only through [save]. */
    @JvmStatic
    @Synchronized
    fun load(): ArrayList<Stock> = ArrayList(selected)

    /** Same as [load]. */
    @JvmStatic
    fun getSelectedStocks(): ArrayList<Stock> = load()

    /** Replaces the selection with [stocks]; null clears it. */
    @JvmStatic
    @Synchronized
    fun save(stocks: List<Stock>?) {
        selected.clear()
        if (stocks != null) {
            selected.addAll(stocks)
        }
    }

    @JvmStatic
    @Synchronized
    fun clear() {
        selected.clear()
    }
}
