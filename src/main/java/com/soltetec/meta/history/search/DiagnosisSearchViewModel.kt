/*
 * Holds the state for stock search on the diagnosis history screen. Each of the two keyword
 * LiveData feeds its own switchMap into repository.search, with false for the first search and
 * true for the "more" search. Setting a keyword starts a new search and drops the earlier source.
 * getRecordTimesByStock fetches record times for one stock and hands them back as formatted date
 * strings.
 */
package com.soltetec.meta.history.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.diagnosis.history.DiagnosisHistoryRepository
import app.support.numbers.toLongOrZero
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.StockSearchEntity
import com.soltetec.base.framework.Resource
import common.formatTimestamp
import resource.ui.onSuccessCallback

class DiagnosisSearchViewModel : LifecycleViewModel() {

    private val repository: DiagnosisHistoryRepository = DiagnosisHistoryRepository()
    private val inputWord = MutableLiveData<String>()
    private val inputWordMore = MutableLiveData<String>()

    /**
     * switchMap reruns the search for each new keyword, and observers see only the latest result.
     */
    val searchResults: LiveData<Resource<StockSearchEntity>> =
        Transformations.switchMap(inputWord) { repository.search(it, false) }
    val searchResultsMore: LiveData<Resource<StockSearchEntity>> =
        Transformations.switchMap(inputWordMore) { repository.search(it, true) }

    fun getRecordTimesByStock(
        market: String?,
        symbol: String?,
        beginTime: Long? = null,
        onSuccess: (List<String>) -> Unit
    ) {
        request {
            val recordList = repository.getRecordTimesByStock(market, symbol, beginTime)
            recordList.onSuccessCallback {
                // Each record is parsed with toLongOrZero, so unparsable entries become 0 before
                // formatTimestamp.
                onSuccess(recordList.data.map {
                    it.toLongOrZero().formatTimestamp()
                })
            }
        }
    }

    fun setInputWord(keyword: String) {
        inputWord.value = keyword
    }

    fun setInputWordMore(keyword: String) {
        inputWordMore.value = keyword
    }
}
