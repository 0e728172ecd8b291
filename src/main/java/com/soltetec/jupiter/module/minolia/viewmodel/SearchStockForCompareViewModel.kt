/*
 * Backs a stock search used for comparison: it loads up to six recent stocks from search history
 * and pages through keyword search results. Each search call cancels the previous subscription
 * before starting a new one. The page counter is kept across load-more calls. Results and failures
 * go to separate LiveData, and onCleared disposes the last subscription.
 */
package com.soltetec.jupiter.module.minolia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.DefaultResourceObserver
import app.error.ErrorConverter
import app.net.ApiException
import app.util3.StockSearchHistory
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import search.tab.SearchModel as SearchRepository
import kotlinx.coroutines.Dispatchers

/**
 * 股票对比——搜索——ViewModel
 */
class SearchStockForCompareViewModel : LifecycleViewModel() {

    companion object {
        private const val PAGE_SIZE = 30
    }

    private var searchDisposable: Disposable? = null
    private var page = 0
    val history = MutableLiveData<List<Stock>>()
    val searchResults = MutableLiveData<List<Stock>>()
    val error = MutableLiveData<ApiException>()

    fun getSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // The history is read on the IO dispatcher, so postValue is used. A null history
            // becomes an empty list, and longer histories are cut to their first six entries.
            val searchHistory = StockSearchHistory.getSearchHistory()?.take(6)?.toList() ?: arrayListOf()
            history.postValue(searchHistory)
        }
    }

    fun search(keyword: String, isLoadMore: Boolean) {
        // A fresh search restarts at page 0. A load-more call reuses the page counter advanced by
        // the last non-empty response.
        if (!isLoadMore) {
            page = 0
        }
        val repository = SearchRepository()
        // Disposing the earlier request stops a slow older response from overwriting newer
        // results.
        searchDisposable?.dispose()
        searchDisposable = repository.search(SearchResultType.STOCK, keyword, page, PAGE_SIZE, "sh,sz", null)
            .subscribeWith(object : DefaultResourceObserver<Result<NewSearchResult>>() {
                override fun onNext(t: Result<NewSearchResult>) {
                    if (t.isNewSuccess) {
                        val list = t.data?.stock
                        if (!list.isNullOrEmpty()) {
                            val stocks = list.map {
                                it.toStock()
                            }.toList()
                            // The list is replaced, not appended, so on load-more observers
                            // receive only the newly fetched page.
                            searchResults.value = stocks
                            // The page only advances when items came back. For example, after the
                            // first page of up to 30 stocks it becomes 1, and an empty page leaves
                            // it unchanged.
                            page++
                        } else {
                            searchResults.value = arrayListOf()
                        }
                    } else {
                        // A non-success response is wrapped as an ApiException carrying its code
                        // and message.
                        error.value = ErrorConverter.toError(ApiException(t.code, t.message))
                    }
                }

                // Transport and stream errors also land on the same error LiveData.
                override fun onError(e: Throwable) {
                    error.value = ErrorConverter.toError(e)
                }
            })
    }

    override fun onCleared() {
        // The pending search is disposed before the parent's cleanup runs.
        searchDisposable?.dispose()
        super.onCleared()
    }
}
