/*
 * Handles a message outcome by setting the hot loading state to EMPTY, without reading the message
 * text.
 */
package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.data.LoadingState

class HotFocusEmptyHandler(
    private val viewModel: StockPortraitViewModel
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        viewModel.getHotLoadingStateOf().value = LoadingState.EMPTY
    }
}
