/*
 * Resets the view model's new stock list by posting null to it.
 */
package com.soltetec.meta.search

class StockListClearer(private val viewModel: SearchDiagnosisHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.newStockList.postValue(null)
    }

}
