/*
 * Publishes a search result's stocks to the view model's new stock list.
 */
package com.soltetec.meta.search

import com.sina.ggt.httpprovider.data.search.NewSearchResult

class StockListConsumer(private val viewModel: SearchDiagnosisHomeViewModel) :
    Function1<NewSearchResult, Unit> {
    override fun invoke(it: NewSearchResult) {
        // A null stock list becomes an empty list, which leaves null for the cleared state that
        // StockListClearer posts.
        viewModel.newStockList.postValue(it.stock ?: emptyList())
    }

}
