/*
 * Looks up a Stock through QuoteProvider and calls copy(input) on the result when it has no
 * exchange but the input does.
 */
package app.quote4

import com.lorneza.data.Stock
import quote.QuoteProvider

class StockFiller {

    companion object {
        @JvmStatic
        fun fillStock(input: Stock?): Stock? {
            // Null input returns a new empty Stock, not null.
            if (input == null) return Stock()
            val stock = QuoteProvider.instance().fetch(input)
            if (stock.exchange.isNullOrEmpty() && !input.exchange.isNullOrEmpty()) {
                stock.copy(input)
            }
            return stock
        }
    }

}
