/*
 * Stores the label detail from a successful result in the view model's label-detail state by
 * assigning its value, so observers of that state receive it.
 */
package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitLabelDetail

class LabelDetailSuccessHandler(
    private val viewModel: StockPortraitViewModel,
    private val result: Resource<StockPortraitLabelDetail>
) : (StockPortraitLabelDetail) -> Unit {
    override fun invoke(it: StockPortraitLabelDetail) {
        viewModel.getLabelDetailStateOf().value = result.data
    }
}
