/*
 * Publishes a successful hot-focus list to the view model, then sets the loading state from that
 * same list.
 */
package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.data.LoadingState
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock

class HotFocusSuccessHandler(
    private val viewModel: StockPortraitViewModel,
    private val result: Resource<List<HotFocusStock>>
) : (List<HotFocusStock>) -> Unit {
    override fun invoke(it: List<HotFocusStock>) {
        viewModel.getHotFocusStockStateOf().value = result.data
        // A successful fetch that returns zero stocks shows EMPTY rather than SUCCESS.
        viewModel.getHotLoadingStateOf().value =
            if (result.data.isNotEmpty()) LoadingState.SUCCESS
            else LoadingState.EMPTY
    }
}
