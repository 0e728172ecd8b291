package app.util3

import android.app.Activity
import com.lorneza.data.Stock

/**
 * Opens the quote detail page of a stock when the stock can be shown (see
 * [StockActionHelper.openStockDetailIfValid]).
 */
object StockDetailHelper {

    @JvmStatic
    fun openStockDetailIfValid(mContext: Activity, stock: Stock, from: String) {
        StockActionHelper.openStockDetailIfValid(mContext, stock, from)
    }
}
