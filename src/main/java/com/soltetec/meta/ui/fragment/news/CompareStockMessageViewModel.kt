/*
 * Loads the message lists for two stocks in parallel, exposes them through two LiveData holders,
 * and reports the outcome by posting a ChartOptions event on EventBus. The no-argument
 * ChartOptions() is posted on a failed request or when both lists are empty, and
 * ChartOptions(false) is posted after both lists are set.
 */
package com.soltetec.meta.ui.fragment.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.finance.FinanceMessageRepository
import app.live.ChartOptions
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.FinanceMessageBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CompareStockMessageViewModel : LifecycleViewModel() {

    private val repository by lazy {
        FinanceMessageRepository()
    }
    private val firstList = MutableLiveData<List<FinanceMessageBean>>()
    private val secondList = MutableLiveData<List<FinanceMessageBean>>()

    /**
     * 同时获取两支股票的消息列表
     */
    fun getFinanceList(symbol: String?, market: String?, symbol2: String?, market2: String?) {
        viewModelScope.launch {
            val oneResultAsync = async { repository.getFinanceList(symbol, market) }
            val twoResultAsync = async { repository.getFinanceList(symbol2, market2) }

            // Awaiting the first result before the second means a failed first request ends the
            // coroutine without checking the second result.
            val oneResult = oneResultAsync.await()
            if (oneResult.isSuccess.not()) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }
            val twoResult = twoResultAsync.await()
            if (twoResult.isSuccess.not()) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }
            // Data is published when either list has items. For example, if the first has 3 items
            // and the second is empty, the second holder receives emptyList().
            if (oneResult.data?.list.isNullOrEmpty() && twoResult.data?.list.isNullOrEmpty()) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }
            // Both lists are assigned before ChartOptions(false) is posted.
            firstList.value = oneResult.data.list ?: emptyList()
            secondList.value = twoResult.data.list ?: emptyList()
            EventBus.getDefault().post(ChartOptions(false))
        }
    }

    /**
     * 第一支股票的消息列表数据
     */
    fun firstListLiveData() : MutableLiveData<List<FinanceMessageBean>> = firstList

    /**
     * 第二支股票的消息列表数据
     */
    fun secondListLiveData() : MutableLiveData<List<FinanceMessageBean>> = secondList

}
