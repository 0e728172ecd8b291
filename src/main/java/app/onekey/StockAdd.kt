/*
 * Adds a stock to the optional list: addStockWithErrorToast passes addStock the try-again text as
 * errorToast, and addStock builds the Stock, checks support and then runs one of the two
 * callbacks.
 */
package app.onekey

import android.content.Context
import android.text.TextUtils
import app.common.ToastUtil
import app.optional.OptionalStockManager
import app.stock.market.fillExchange
import app.util3.StockUtils
import com.lorneza.data.Stock

internal fun addStockWithErrorToast(
    context: Context,
    stockName: String?,
    stockMarket: String?,
    symbol: String?,
    fromSource: String = "other",
    callback: (() -> Unit)? = null,
    errorCallback: (() -> Unit)? = null
) {
    addStock(
        context,
        stockName,
        stockMarket,
        symbol,
        fromSource,
        context.getString(R.string.text_added_error_try),
        callback,
        errorCallback
    )
}

fun trackStockAdded(source: String?, symbol: String?, name: String?, market: String?) {
}

fun addStock(
    context: Context,
    stockName: String?,
    stockMarket: String?,
    symbol: String?,
    fromSource: String,
    errorToast: String,
    callback: (() -> Unit)?,
    errorCallback: (() -> Unit)?
) {
    // With no market or symbol nothing happens and neither callback runs; a missing name is still
    // allowed.
    if (TextUtils.isEmpty(stockMarket) || TextUtils.isEmpty(symbol)) {
        return
    }
    val stock = Stock().apply {
        name = stockName
        market = stockMarket
        this.symbol = symbol
    }
    if (StockUtils.isStockSupported(stock)) {
        // The exchange is filled in before the stock is added, then the add is tracked and
        // callback runs.
        stock.fillExchange()
        OptionalStockManager.addStock(stock, "", "")
        trackStockAdded(fromSource, symbol, stockName, stockMarket)
        callback?.invoke()
    } else {
        // Unsupported stocks get a fixed not-supported toast, then errorCallback.
        ToastUtil.showToast(context.getString(R.string.optional_not_support_add_stock))
        errorCallback?.invoke()
    }
}
