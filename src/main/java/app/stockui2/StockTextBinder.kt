/*
 * Writes a stock's trading status and its update time into TextViews, using StockFormats.
 */
package app.stockui2

import android.widget.TextView
import com.lorneza.data.Stock
import com.google.common.base.Strings
import quote.text.StockFormats

class StockTextBinder {
    companion object {

        fun bindTradeStatus(stock: Stock, textView: TextView) {
            val status = StockFormats.formatTradingStatus(stock)
            // A null or empty status leaves the old text in place; one status value is shown under
            // a different wording.
            if (!Strings.isNullOrEmpty(status)) {
                textView.text = if ("盘中" == status) "交易中" else status
            }
        }

        fun bindUpdateTime(stock: Stock, textView: TextView) {
            textView.text = StockFormats.formatTime(stock, "MM-dd HH:mm:ss")
        }
    }
}
