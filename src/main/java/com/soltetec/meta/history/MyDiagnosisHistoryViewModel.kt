/*
 * Loads diagnosis history and publishes it through LiveData: record dates go to recordTimes, pages
 * of history items go to historyList, and a failed page load sets loadFinished. Each history load
 * moves the page counter forward first, so resetPage must be called before reloading from the
 * start.
 */
package com.soltetec.meta.history

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.DiagnosisHistoryItemBean
import common.DateFormatter
import app.diagnosis.history.DiagnosisHistoryRepository
import app.base.onCallback
import resource.ui.onCallback
import resource.ui.onSuccessCallback
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault

class MyDiagnosisHistoryViewModel : LifecycleViewModel() {
    private val repository = DiagnosisHistoryRepository()
    val historyList = MutableLiveData<List<DiagnosisHistoryItemBean>>()
    val recordTimes = MutableLiveData<List<String>>()
    val loadFinished = MutableLiveData<Boolean>()
    /**
     * Holds the last requested page. 0 means nothing is loaded yet, so the next load asks for page
     * 1.
     */
    private var page = 0
    val isFirstPage: Boolean
        get() {
            return page == 1
        }

    fun resetPage() {
        page = 0
    }

    fun loadRecordDates() {
        request {
            val recordList = repository.getRecordList(System.currentTimeMillis())
            recordList onSuccessCallback {
                // Each formatted date has its dashes swapped for dots, so dash-separated output
                // becomes dot-separated.
                recordTimes.value = recordList.data.map {
                    DateFormatter.formatYmd(it.orDefault()).replace("-", ".")
                }
            }
        }
    }

    fun loadHistoryList(dateTime: Long) {
        request {
            // The page is advanced before the request; on error it is rolled back so the same page
            // is asked for again.
            page++
            val historyList = repository.getHistoryList(dateTime, page)
            historyList onCallback {
                successCallback {
                    // The local historyList shadows the property, which is why the name is
                    // qualified. A null list publishes an empty list.
                    this@MyDiagnosisHistoryViewModel.historyList.value = historyList.data.list ?: emptyList()
                }
                errorCallback {
                    loadFinished.value = true
                    page--
                }
            }
        }
    }

    /**
     * Unlike the other loads, results go to the caller's callback as month-day strings rather than
     * to LiveData.
     */
    fun loadRecordTimesByStock(
        market: String?,
        symbol: String?,
        beginTime: Long,
        onSuccess: (List<String>) -> Unit
    ) {
        request {
            val recordList = repository.getRecordTimesByStock(market, symbol, beginTime)
            recordList onSuccessCallback {
                val dateList: MutableList<String> = mutableListOf()
                recordList.data.forEach { date ->
                    dateList.add(DateFormatter.formatMonthDay(date.orDefault()))
                }
                onSuccess.invoke(dateList)
            }
        }
    }
}
