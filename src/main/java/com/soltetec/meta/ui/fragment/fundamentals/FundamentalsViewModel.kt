/*
 * Loads fundamentals for two entities side by side. loadAll starts two independent coroutines: one
 * fetches value scores and one fetches financial report lists, and each queries both sides in
 * parallel through the repository. Results go into paired left/right LiveData, and each request
 * sets its own Boolean LiveData when it finishes. The value-score path also posts a ChartOptions
 * event on EventBus. Both coroutines run in viewModelScope, so they end with the ViewModel.
 */
package com.soltetec.meta.ui.fragment.fundamentals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fundamentals.repository.FundamentalsRepository
import app.live.ChartOptions
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.ReportDataBean
import com.soltetec.meta.data.ValueScoreBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FundamentalsViewModel : LifecycleViewModel() {

    private val repository: FundamentalsRepository = FundamentalsRepository()

    private var leftValueScore = MutableLiveData<ValueScoreBean>()
    val leftValueScoreData: MutableLiveData<ValueScoreBean>
        get() = leftValueScore
    private var rightValueScore = MutableLiveData<ValueScoreBean>()
    val rightValueScoreData: MutableLiveData<ValueScoreBean>
        get() = rightValueScore

    private var leftReports = MutableLiveData<List<ReportDataBean>>()
    val leftReportsData: MutableLiveData<List<ReportDataBean>>
        get() = leftReports
    private var rightReports = MutableLiveData<List<ReportDataBean>>()
    val rightReportsData: MutableLiveData<List<ReportDataBean>>
        get() = rightReports

    /**
     * This class only ever sets this to true and never resets it.
     */
    private var detailFinished = MutableLiveData<Boolean>()
    val detailFinishedData: MutableLiveData<Boolean>
        get() = detailFinished

    private var financeFinished = MutableLiveData<Boolean>()
    val financeFinishedData: MutableLiveData<Boolean>
        get() = financeFinished


    fun getFinanceInfo(
        symbol: String?,
        market: String?,
        symbol2: String?,
        market2: String?
    ) {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run concurrently, and awaiting
            // the same Deferred again returns the cached result.
            val leftDetail =
                async { repository.getFinanceInfo(symbol, market) }
            val rightDetail =
                async { repository.getFinanceInfo(symbol2, market2) }

            // If neither side has any reports, the method returns early and financeFinished stays
            // unset; otherwise a missing side becomes an empty list, e.g. left with 4 reports and
            // right null gives 4 and 0.
            if (leftDetail.await().data?.reportLists.isNullOrEmpty() && rightDetail.await().data?.reportLists.isNullOrEmpty()) return@launch

            leftReports.value = leftDetail.await().data?.reportLists ?: emptyList()
            rightReports.value = rightDetail.await().data?.reportLists ?: emptyList()
            financeFinished.value = true
        }

    }


    fun loadAll(
        entityCode1: String?,
        entityType1: String?,
        entityCode2: String?,
        entityType2: String?
    ) {
        // The two requests are independent and may finish in either order.
        requestFundsDetail(entityCode1, entityType1, entityCode2, entityType2)
        getFinanceInfo(entityCode1, entityType1, entityCode2, entityType2)
    }


    fun requestFundsDetail(
        symbol: String?,
        market: String?,
        symbol2: String?,
        market2: String?,
    ) {
        viewModelScope.launch {
            val leftHistoryBean =
                async { repository.getValueScoreList(symbol, market) }
            val rightHistoryBean =
                async { repository.getValueScoreList(symbol2, market2) }

            // Only the presence of data is checked, not its contents; with neither side present,
            // the no-argument ChartOptions is posted instead.
            if (leftHistoryBean.await().data == null && rightHistoryBean.await().data == null) {
                EventBus.getDefault().post(ChartOptions())

                return@launch
            }

            EventBus.getDefault().post(ChartOptions(false))

            // One side may still be null here.
            leftValueScore.value = leftHistoryBean.await().data
            rightValueScore.value = rightHistoryBean.await().data

            detailFinished.value = true
        }
    }

}
