/*
 * Handles an error outcome by setting the hot loading state to ERROR, without reading the error
 * text.
 */
package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.data.LoadingState

class HotFocusErrorHandler(
    private val viewModel: StockPortraitViewModel
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        viewModel.getHotLoadingStateOf().value = LoadingState.ERROR
    }
}
