/*
 * Wraps a single Stock in a read-only property.
 */
package app.live

import com.lorneza.data.Stock

class StockHolder2(val stock:Stock)
