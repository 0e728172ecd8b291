/*
 * Pairs a stock with a selected flag; both properties are read-only.
 */
package valnetro

import com.lorneza.data.Stock

class StockSelection(val stock: Stock, val selected: Boolean)
