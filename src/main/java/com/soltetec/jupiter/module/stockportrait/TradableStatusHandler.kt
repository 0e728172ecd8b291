/*
 * Decides whether a stock is tradable from its status and market code, and posts the result to the
 * popup visibility state.
 */
package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.data.StockStatus
import app.util3.StockUtils

class TradableStatusHandler(
    private val viewModel: StockPortraitViewModel
) : (StockStatus) -> Unit {
    override fun invoke(it: StockStatus) {
        // Tradable only when all three checks fail. A delisted status, a special status or a
        // non-stock market code posts false.
        val tradable = !StockUtils.isDelistState(it.status) &&
                !StockUtils.isNonStockCode(it.marketCode) &&
                !StockUtils.isSpecialState(it.status)
        viewModel.getPopupVisibleStateOf().postValue(tradable)
    }
}
