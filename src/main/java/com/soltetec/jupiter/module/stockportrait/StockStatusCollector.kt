/*
 * Passes each stock-status Resource a flow emits to onSuccessValue with a TradableStatusHandler,
 * which sets popup visibility from that status.
 */
package com.soltetec.jupiter.module.stockportrait

import app.base.onSuccessValue
import com.soltetec.base.data.StockStatus
import com.soltetec.base.framework.Resource
import kotlinx.coroutines.flow.FlowCollector

class StockStatusCollector<T>(
    private val viewModel: StockPortraitViewModel
) : FlowCollector<Resource<StockStatus>> {
    override suspend fun emit(result: Resource<StockStatus>) {
        result.onSuccessValue(TradableStatusHandler(viewModel))
    }
}
