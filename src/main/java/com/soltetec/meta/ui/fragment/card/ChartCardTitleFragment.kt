/*
 * Base fragment for chart cards that passes its chartCode to a ChartCardTitleViewModel and lets
 * callers report API outcomes through it.
 */
package com.soltetec.meta.ui.fragment.card

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.mvvm.BaseMVVMFragment

abstract class ChartCardTitleFragment<VM : ChartCardTitleViewModel, VB : ViewBinding> :
    BaseMVVMFragment<VM, VB>() {

    var chartCode = ""

    @CallSuper
    override fun initViewModel() {
        // chartCode must be assigned before initViewModel runs, because it is copied only here.
        viewModel.chartCode = chartCode
    }

    fun sendApiError2() {
        viewModel.sendApiError()
    }

    fun sendApiSuccess2() {
        viewModel.sendApiSuccess()
    }
}
