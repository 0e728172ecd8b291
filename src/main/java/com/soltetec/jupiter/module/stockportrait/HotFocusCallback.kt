/*
 * Wires a callback builder for one hot-focus result. A success value goes to a success handler
 * that also receives this result, and message and error outcomes set the hot loading state to
 * EMPTY or ERROR.
 */
package com.soltetec.jupiter.module.stockportrait

import app.base.ValueCallbackBuilder
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock

class HotFocusCallback(
    private val viewModel: StockPortraitViewModel,
    private val result: Resource<List<HotFocusStock>>
) : (ValueCallbackBuilder<List<HotFocusStock>>) -> Unit {
    override fun invoke(callbacks: ValueCallbackBuilder<List<HotFocusStock>>) {
        callbacks.setValueSuccessCallback(HotFocusSuccessHandler(viewModel, result))
        callbacks.setMessageCallback(HotFocusEmptyHandler(viewModel))
        callbacks.setErrorCallback(HotFocusErrorHandler(viewModel))
    }
}
