/*
 * Holds the observable state for the main fund page and loads it through a repository created on
 * first use. Each fetch method runs its repository call inside `request` and posts the `Resource`
 * result to its own LiveData. The real-time flow comes from a push subscription whose listener
 * posts raw, possibly null, payloads to `mainFundFlowLiveData`. `subscribe` always cancels any
 * earlier subscription first, so at most one listener feeds that LiveData.
 */
package com.soltetec.newstar.module.quote.mainfund

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBean
import com.sina.ggt.httpprovider.data.quote.FeatureRankingItem
import com.sina.ggt.httpprovider.data.quote.MainFundTopItemInfoList
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription
import quote.mainfund.ChanceMainFundRepository

/**
 * Description: 机会-主力资金 ViewModel
 */
class ChanceMainFundViewModel : LifecycleViewModel() {

    val mainFundTopLiveData = MutableLiveData<Resource<MainFundTopItemInfoList>>()
    val featureRankingLiveData = MutableLiveData<Resource<List<FeatureRankingItem>>>()
    val stockRankingLiveData = MutableLiveData<Resource<IndividualStockFundBean>>()
    val mainFundFlowLiveData = MutableLiveData<MainFundTopItemInfoList?>()

    private val service: ChanceMainFundRepository by lazy {
        ChanceMainFundRepository()
    }

    /**
     * Kept so that `unsubscribe` can cancel the current listener; it is null until `subscribe`
     * first runs.
     */
    private var subscription: StockAbnormalSubscription? = null

    /**
     * 获取主力资金净流入流出榜
     * isIn = true 净流入
     * isIn = false 净流出
     */
    fun fetchMainFundInFlowData(isIn: Boolean?) {
        request {
            // `isIn` is forwarded still nullable, so the repository decides what a null means for
            // this ranking.
            featureRankingLiveData.postValue(service.fetchMainFundInFlowRanking(isIn))
        }
    }

    /**
     * 获取主力资金概览数据
     */
    fun fetchPlateFundData() {
        request {
            mainFundTopLiveData.postValue(service.fetchMainFundTopItems())
        }
    }

    /**
     * 获取个股资金排行
     * isIn = true 净流入
     * isIn = false 净流出
     */
    fun fetchStockRankingData(isIn: Boolean?, startIndex: Int, pageSize: Int) {
        request {
            // A null `isIn` becomes false here through `== true`; for example, `isIn = null`
            // requests the outflow ranking.
            val result = service.fetchStockRanking(isIn == true, startIndex, pageSize)
            stockRankingLiveData.postValue(result)
        }
    }

    /**
     * 订阅大盘主力资金流入流出实时数据
     */
    fun subscribe() {
        // Cancelling first stops a second call from leaving two listeners that post into the same
        // LiveData.
        unsubscribe()
        subscription = StockAbnormalConnectionApi.subscribeMainFundFlow(object : StockAbnormalMessageListener() {
            override fun onReceiveMainFundFlowData(totalData: MainFundTopItemInfoList?) {
                // `postValue` may be called from any thread, so it does not matter which thread
                // the listener runs on.
                mainFundFlowLiveData.postValue(totalData)
            }
        })
    }

    /**
     * 退订大盘主力资金异常数据
     */
    fun unsubscribe() {
        // This does nothing when no subscription has been made.
        subscription?.unSubscribe()
    }
}
