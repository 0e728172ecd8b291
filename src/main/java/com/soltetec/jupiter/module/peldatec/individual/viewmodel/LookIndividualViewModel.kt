/*
 * Loads a tab count and five kinds of lists for one trading day and exposes each result through
 * its own LiveData. Every fetch method runs a repository call inside the inherited request block
 * and posts the returned Resource to its matching LiveData. The screen observes these fields and
 * triggers fetches. The methods share only the repository, so they can be called in any order.
 */
package com.soltetec.jupiter.module.peldatec.individual.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.BiddingListBean
import com.soltetec.jupiter.module.peldatec.data.DropStopListBean
import com.soltetec.jupiter.module.peldatec.data.FryingPlatesListBean
import com.soltetec.jupiter.module.peldatec.data.LookIndividualTabCountBean
import com.soltetec.jupiter.module.peldatec.data.OnceFallingLimitListBean
import com.soltetec.jupiter.module.peldatec.data.TradingListBean
import sentiment.LookIndividualRepository

class LookIndividualViewModel : LifecycleViewModel() {
    /**
     * Built on the first fetch call and then reused by every method, so all requests go through
     * one repository instance.
     */
    private val apiService by lazy {
        LookIndividualRepository()
    }

    /**
     * Carries the Resource exactly as the repository returns it, like every other LiveData here,
     * so the observer interprets its state.
     */
    val tabCountLiveData = MutableLiveData<Resource<LookIndividualTabCountBean>>()
    fun fetchLookIndividualTabCount(tradingDay: Long) {
        request {
            // postValue hands the value to the main thread, so it works from whichever thread
            // request runs on; if two posts arrive before the main thread runs, observers see only
            // the later one.
            tabCountLiveData.postValue(apiService.fetchLookIndividualTabCount(tradingDay))
        }
    }

    val biddingListLiveData = MutableLiveData<Resource<BiddingListBean>>()
    val tradingListLiveData = MutableLiveData<Resource<TradingListBean>>()
    val fryingPlatesListLiveData = MutableLiveData<Resource<FryingPlatesListBean>>()
    val dropStopListLiveData = MutableLiveData<Resource<DropStopListBean>>()
    val onceFallingLimitListLiveData = MutableLiveData<Resource<OnceFallingLimitListBean>>()
    /**
     * Only the bidding, drop-stop and once-falling-limit fetches take pageNum; each page replaces
     * the previous value in its LiveData rather than being appended here.
     */
    fun fetchLookIndividualBiddingList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            biddingListLiveData.postValue(apiService.fetchLookIndividualBiddingList(tradingDay,sortType,pageNum))
        }
    }

    fun fetchLookIndividualTradingList(tradingDay: Long, sortType: String) {
        request {
            tradingListLiveData.postValue(apiService.fetchLookIndividualTradingList(tradingDay, sortType))
        }
    }

    fun fetchLookIndividualFryingPlatesList(tradingDay: Long, sortType: String) {
        request {
            fryingPlatesListLiveData.postValue(apiService.fetchLookIndividualFryingPlatesList(tradingDay, sortType))
        }
    }

    fun fetchLookIndividualDropStopList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            dropStopListLiveData.postValue(apiService.fetchLookIndividualDropStopList(tradingDay, sortType, pageNum))
        }
    }

    /**
     * Results go only to onceFallingLimitListLiveData, which no other method writes.
     */
    fun fetchLookIndividualOnceFallingLimitList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            onceFallingLimitListLiveData.postValue(apiService.fetchLookIndividualOnceFallingLimitList(tradingDay, sortType,pageNum))
        }
    }

}
