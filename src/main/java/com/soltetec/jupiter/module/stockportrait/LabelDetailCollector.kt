/*
 * Passes each label-detail Resource a flow emits to onSuccessValue with a handler built from that
 * result. No message or error callback is registered, so only success updates state here.
 */
package com.soltetec.jupiter.module.stockportrait

import app.base.onSuccessValue
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitLabelDetail
import kotlinx.coroutines.flow.FlowCollector

class LabelDetailCollector<T>(
    private val viewModel: StockPortraitViewModel
) : FlowCollector<Resource<StockPortraitLabelDetail>> {
    override suspend fun emit(result: Resource<StockPortraitLabelDetail>) {
        result.onSuccessValue(LabelDetailSuccessHandler(viewModel, result))
    }
}
