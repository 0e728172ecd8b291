/*
 * Calls a shared NorthboundRepository and publishes each result to its own LiveData, posting null
 * when a response is unsuccessful or carries no data. The hot-list and hold loads run through
 * cancelPreviousThenRun. The three paged loads run through bindScope and share one pageNo counter:
 * a refresh resets it to 0, every call then adds one, and most failures step it back unless it is
 * already 1. Because pageNo is shared, paging one list and then another continues from the same
 * number.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHotList
import com.sina.ggt.httpprovider.data.cyrenex.NorthIndividualDayBean
import com.sina.ggt.httpprovider.data.cyrenex.NorthPlateDayBean
import dornebex.NorthboundRepository
import app.sortview.NorthSortConfig as SortConfig

class CyreNexHotListViewModel : LifecycleViewModel() {
    private val repository by lazy { NorthboundRepository(HttpApiFactory.getNewQuoteRx2()) }
    var cyreNexHotList = MutableLiveData<CyreNexHotList>()
    /**
     * Last trading day given to getCyreNexHotList, getCyreNexHold or getNorthPlateDay; their
     * request blocks read this field when they run, not the argument.
     */
    private var tradingDay: Long? = 0L
    var cyreNexHold = MutableLiveData<CyreNexHold>()
    var northPlateDay = MutableLiveData<NorthPlateDayBean>()
    var northIndividualDay = MutableLiveData<NorthIndividualDayBean>()
    /**
     * Page of the most recent paged request; only this class can change it.
     */
    var pageNo: Int = 0
        private set

    fun fetchNorthIndividualDayMore(
        index: Int,
        sort: SortConfig?,
        type: Int,
        hsgtType: Int,
        isRefresh: Boolean
    ) {
        // Example: a refresh sets 0 and requests page 1; the next non-refresh call requests 2, and
        // if that fails onError drops back to 1.
        if (isRefresh) {
            pageNo = 0
        }
        pageNo += 1
        // Unlike getNorthIndividualDay, a failure here leaves northIndividualDay unchanged and
        // only rolls the page back.
        bindScope(logicBlock = {
            val result = repository.fetchIndividualDayMore(
                sortField(index), sortOrder(sort), type,
                pageNo,
                hsgtType
            )
            if (result.isNewSuccess() && result.data != null) {
                northIndividualDay.value = result.data
            } else {
                northIndividualDay.value = null

            }
        }, onError = {
            if (pageNo > 1) pageNo -= 1
        })
    }

    // Sort type 2 means ascending; anything else, including no sort, is descending.
    private fun sortOrder(sort: SortConfig?): String {
        // Only sortType 2 gives asc, so a null sort falls through to desc.
        return if (sort?.sortType == 2) "asc" else "desc"
    }

    /**
     * Maps column index 1 to 7 to a server sort field name; 0, negative or larger indexes all sort
     * by holdMarketValue.
     */
    private fun sortField(order: Int) = when (order) {
        1 -> "adjustedHoldRatio"
        2 -> "sharesHolding"
        3 -> "sharesHoldingChange"
        4 -> "netFlow"
        5 -> "continuedNetFlowDays"
        6 -> "continuedNetFlow"
        7 -> "continuedNetFlowIncrease"
        else -> "holdMarketValue"
    }

    fun getCyreNexHotList(oriTradingDay: Long?, marker: Int) {
        tradingDay = oriTradingDay
        // Errors post null as well, so observers see null both for failures and for empty
        // responses.
        cancelPreviousThenRun(logicBlock = {
            val result = repository.fetchHotList(tradingDay, marker)
            if (result.isNewSuccess() && result.data != null) {
                cyreNexHotList.value = result.data
            } else {
                cyreNexHotList.value = null
            }
        }, onError = {
            cyreNexHotList.value = null
        })
    }

    fun getCyreNexHold(oriTradingDay: Long?, marker: Int, type: Int) {
        tradingDay = oriTradingDay
        cancelPreviousThenRun(logicBlock = {
            val result = repository.fetchHold(tradingDay, type, marker)
            if (result.isNewSuccess() && result.data != null) {
                cyreNexHold.value = result.data
            } else {
                cyreNexHold.value = null
            }
        }, onError = {
            cyreNexHold.value = null
        })
    }

    fun getNorthPlateDay(
        period: Int,
        tradeDay: Long,
        order: Int,
        isRefresh: Boolean
    ) {
        tradingDay = tradeDay
        if (isRefresh) {
            pageNo = 0
        }
        // Example: after a refresh this requests page 1 for the given period and order.
        pageNo += 1
        bindScope(logicBlock = {
            val result = repository.fetchPlateDay(tradingDay, period, order, pageNo)
            if (result.isNewSuccess() && result.data != null) {
                northPlateDay.value = result.data
            } else {
                northPlateDay.value = null
            }
        }, onError = {
            northPlateDay.value = null
            if (pageNo > 1) pageNo -= 1
        })
    }
    /**
     * The tradingDay parameter shadows the field, so this request uses the argument directly and
     * leaves the stored tradingDay unchanged.
     */
    fun getNorthIndividualDay(
        tradingDay: Long,
        index: Int,
        sort: SortConfig?,
        hsgtType: Int,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            pageNo = 0
        }
        pageNo += 1
        bindScope(logicBlock = {
            val result = repository.fetchIndividualDay(tradingDay, sortField(index), sortOrder(sort), pageNo, hsgtType)
            if (result.isNewSuccess() && result.data != null) {
                northIndividualDay.value = result.data
            } else {
                northIndividualDay.value = null
            }
        }, onError = {
            northIndividualDay.value = null
            if (pageNo > 1) pageNo -= 1
        })
    }
}
