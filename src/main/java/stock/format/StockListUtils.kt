package stock.format

import com.lorneza.data.Stock

/**
 * Lookups in stock lists (search history and the like).
 */
object StockListUtils {

    /** Position of the entry with the same market code as [stock] (Stock.equals), or -1; a null list or stock gives -1. */
    @JvmStatic
    fun indexOfStock(list: List<Stock>?, stock: Stock?): Int {
        if (list == null || stock == null) return -1
        return list.indexOf(stock)
    }
}
