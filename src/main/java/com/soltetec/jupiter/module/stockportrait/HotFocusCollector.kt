/*
 * Handles each hot-focus Resource a flow emits by dispatching it through onCallbackV2, building a
 * new HotFocusCallback for every emission so its handlers see that result.
 */
package com.soltetec.jupiter.module.stockportrait

import app.base.onCallbackV2
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import kotlinx.coroutines.flow.FlowCollector

class HotFocusCollector<T>(
    private val viewModel: StockPortraitViewModel
) : FlowCollector<Resource<List<HotFocusStock>>> {
    override suspend fun emit(result: Resource<List<HotFocusStock>>) {
        result.onCallbackV2(HotFocusCallback(viewModel, result))
    }
}
