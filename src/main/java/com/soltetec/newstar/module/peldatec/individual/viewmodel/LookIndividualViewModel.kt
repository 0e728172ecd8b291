/*
 * Loads ranking data about individual stocks for one trading day and passes it to observers. Each
 * fetch method runs a repository call inside the inherited request block. It then posts the
 * returned Resource to the LiveData field for that list, so each list is observed and refreshed on
 * its own.
 */
package com.soltetec.newstar.module.peldatec.individual.viewmodel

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
     * The repository is built on first access, which is the first fetch call, not when the view
     * model is created.
     */
    private val serviceLazy = lazy { LookIndividualRepository() }
    private val service by serviceLazy

    /**
     * Each field receives only the result of its own fetch method, and a later post replaces the
     * earlier value.
     */
    val tabCountData = MutableLiveData<Resource<LookIndividualTabCountBean>>()
    val biddingData = MutableLiveData<Resource<BiddingListBean>>()
    val tradingData = MutableLiveData<Resource<TradingListBean>>()
    val fryingPlatesData = MutableLiveData<Resource<FryingPlatesListBean>>()
    val dropStopData = MutableLiveData<Resource<DropStopListBean>>()
    val onceFallingLimitData = MutableLiveData<Resource<OnceFallingLimitListBean>>()


    fun fetchLookIndividualTabCount(tradingDay: Long) {
        request {
            // postValue can be called off the main thread; if several posts land before the main
            // thread runs, observers see only the last one.
            tabCountData.postValue(service.fetchLookIndividualTabCount(tradingDay))
        }
    }


    /**
     * 抢筹榜
     */
    fun fetchLookIndividualBiddingList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            biddingData.postValue(service.fetchLookIndividualBiddingList(tradingDay, sortType, pageNum))
        }
    }

    fun fetchLookIndividualTradingList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            tradingData.postValue(service.fetchLookIndividualTradingList(tradingDay, sortType))
        }
    }

    /**
     * 炒板榜
     */
    fun fetchLookIndividualFryingPlatesList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            fryingPlatesData.postValue(service.fetchLookIndividualFryingPlatesList(tradingDay, sortType))
        }
    }
    /**
     * 止跌榜
     */
    fun fetchLookIndividualDropStopList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            dropStopData.postValue(service.fetchLookIndividualDropStopList(tradingDay, sortType, pageNum))
        }
    }

    /**
     * The parameters go straight to the repository, and the Resource it returns is posted
     * unchanged.
     */
    fun fetchLookIndividualOnceFallingLimitList(tradingDay: Long, sortType: String, pageNum: Int) {
        request {
            onceFallingLimitData.postValue(service.fetchLookIndividualOnceFallingLimitList( tradingDay, sortType, pageNum))
        }
    }

}
