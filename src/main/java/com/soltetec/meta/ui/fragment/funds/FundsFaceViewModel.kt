/*
 * Loads fund-flow details and history for a left and a right symbol and publishes them through
 * LiveData. requestLeft fetches the trading-day list for the left market and sorts it newest first
 * into tradingDays. requestFundsDetail then fetches both details in parallel, and if both succeed,
 * requestHistory fetches both histories in parallel and aligns them to tradingDays. On failure or
 * when there is no data, a no-argument ChartOptions is posted on EventBus; usable history posts
 * ChartOptions(false). tradingDays is shared state and must be set before the later two steps read
 * it.
 */
package com.soltetec.meta.ui.fragment.funds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.ChartOptions
import app.support.numbers.toLongOrZero
import app.util.isSameDay
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.FundsDetailBean
import com.soltetec.meta.data.FundsHistoryBean
import com.soltetec.meta.data.FundsHistoryResult
import funds.FundsFaceRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Description: 资金面视图模型
 */
class FundsFaceViewModel : LifecycleViewModel() {

    private val repository = FundsFaceRepository()

    val leftDetail = MutableLiveData<FundsDetailBean>()
    val rightDetail = MutableLiveData<FundsDetailBean>()

    val leftHistory = MutableLiveData<List<FundsHistoryBean>>()
    val rightHistory = MutableLiveData<List<FundsHistoryBean>>()

    /**
     * Starts false and is set to true only after both history lists have been published; nothing
     * in this class sets it back to false.
     */
    val loading = MutableLiveData<Boolean>(false)

    // 交易日列表
    var tradingDays = listOf<Long>()

    /**
     * 请求左右两侧资金详情
     */
    private fun requestFundsDetail(
        leftSymbol: String?,
        leftMarket: String?,
        rightSymbol: String?,
        rightMarket: String?
    ) {
        // Both fetches start before either is awaited, so they run concurrently; the left result
        // is checked first, and either failure ends the chain before any LiveData is set.
        viewModelScope.launch {
            val leftDetailResult = async { repository.fetchFundsDetail(leftSymbol, leftMarket) }
            val rightDetailResult = async { repository.fetchFundsDetail(rightSymbol, rightMarket) }

            val leftResult = leftDetailResult.await()
            if (!leftResult.isSuccess) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }

            val rightResult = rightDetailResult.await()
            if (!rightResult.isSuccess) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }

            // 交易日列表
            if (tradingDays.isEmpty()) return@launch

            // Both sides use the first element because tradingDays is sorted newest first. For
            // example, with tradingDays [D3, D2, D1], a left tradeDay on D3 keeps its data, while
            // one on D2 is replaced below by an empty FundsDetailBean.
            val leftLatestDay = tradingDays.first()
            val rightLatestDay = tradingDays.first()

            // 左侧 是否为最新一个交易日
            val leftContains =
                leftLatestDay.isSameDay(leftResult.data.tradeDay.toLongOrZero())
            // 右侧 是否为最新一个交易日
            val rightContains =
                rightLatestDay.isSameDay(rightResult.data.tradeDay.toLongOrZero())

            leftDetail.value = if (leftContains) {
                leftResult.data
            } else {
                FundsDetailBean()
            }

            rightDetail.value = if (rightContains) {
                rightResult.data
            } else {
                FundsDetailBean()
            }

            // History is requested only after both details succeed and tradingDays is non-empty,
            // and it runs in its own coroutine.
            requestHistory(leftSymbol, leftMarket, rightSymbol, rightMarket)
        }
    }

    /**
     * 历史数据
     */
    private fun requestHistory(
        leftSymbol: String?,
        leftMarket: String?,
        rightSymbol: String?,
        rightMarket: String?
    ) {
        viewModelScope.launch {

            // 左侧
            val leftHistoryRequest =
                async { repository.fetchFundsHistory(leftSymbol, leftMarket) }
            // 右侧
            val rightHistoryRequest =
                async { repository.fetchFundsHistory(rightSymbol, rightMarket) }

            val leftHistoryResult = leftHistoryRequest.await().data

            // 没数据，不需要遍历拼装数据
            if (leftHistoryResult.fundFlowGrp.isNullOrEmpty()) {
                // The right result is awaited here only when the left side is empty. The chart is
                // abandoned only when both fundFlowGrp lists are null or empty, so data on one
                // side still produces two aligned lists.
                val rightHistoryResult = rightHistoryRequest.await().data
                if (rightHistoryResult.fundFlowGrp.isNullOrEmpty()) {
                    EventBus.getDefault().post(ChartOptions())
                    return@launch
                }
            }

            EventBus.getDefault().post(ChartOptions(false))

            val leftData = mutableListOf<FundsHistoryBean>()
            val rightData = mutableListOf<FundsHistoryBean>()

            // Each trading day, newest first, adds exactly one entry to each list. Both lists
            // therefore have tradingDays.size items in the same day order, with placeholders for
            // days a side lacks.
            tradingDays.forEach {
                setData(leftHistoryRequest, it, leftData)
                setData(rightHistoryRequest, it, rightData)
            }

            leftHistory.value = leftData
            rightHistory.value = rightData

            loading.value = true
        }
    }

    /**
     * 请求左侧
     */
    fun requestLeft(
        leftSymbol: String?,
        leftMarket: String?,
        rightSymbol: String?,
        rightMarket: String?
    ) {
        request {
            // A null leftMarket is sent as an empty string; only the left market's calendar is
            // used for both sides.
            val tradingDaysResult = repository.fetchTradingDays(leftMarket ?: "")

            // 获取交易日列表
            val times = if (tradingDaysResult.isSuccess) {
                tradingDaysResult.data
            } else null

            // 交易日倒序排列后请求资金详情
            if (!times.isNullOrEmpty()) {
                // Sorting newest first is what makes tradingDays.first() the latest day in
                // requestFundsDetail.
                tradingDays = times.sortedWith(TradingDayComparator())
                requestFundsDetail(leftSymbol, leftMarket, rightSymbol, rightMarket)
            } else {
                EventBus.getDefault().post(ChartOptions())
            }
        }
    }

    // 交易日按时间倒序
    private class TradingDayComparator : Comparator<Long> {

        override fun compare(lhs: Long, rhs: Long): Int {
            // Swapping the arguments reverses the natural order: compare(1, 2) is positive, so 2
            // sorts before 1.
            return compareValues(rhs, lhs)
        }
    }

    /**
     * 设置数据
     */
    private suspend fun setData(
        requestResult: Deferred<Resource<FundsHistoryResult>>,
        matchTime: Long,
        list: MutableList<FundsHistoryBean>
    ) {
        // Awaiting an already-completed Deferred returns its stored result, so the history is
        // fetched once rather than once per day.
        val fundFlowGrp = requestResult.await().data.fundFlowGrp
        if (fundFlowGrp != null) {
            // find takes the first entry on the same day as matchTime, so later entries for that
            // day are ignored.
            val day =
                fundFlowGrp.find { it.feedTimestamp.toLongOrZero().isSameDay(matchTime) }

            if (day != null) {
                list.add(day)
                return
            }
        }

        // A placeholder holding matchTime keeps the list aligned with tradingDays when a day has
        // no data or fundFlowGrp is null.
        list.add(FundsHistoryBean(matchTime, null))
    }
}
