/*
 * Loads the data for a market sentiment screen and exposes each result as LiveData for the screen
 * to observe. Seven of the nine fetch methods pass a block to the inherited request helper. That
 * block calls the lazily built repository and posts the returned Resource to the matching
 * LiveData. The plate ranking instead uses an RxJava subscription whose Disposable is kept in a
 * field, disposed before each new call and again in onCleared. Results are set with postValue, so
 * they can be delivered from any thread.
 */
package com.soltetec.newstar.module.peldatec

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyInfo
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyItem
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBean
import com.soltetec.jupiter.module.peldatec.data.MarketLimitBean
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlate2
import com.sina.ggt.httpprovider.data.OverviewDistribution
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.lifecycle.unSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.async
import app.mvvm.ResultObserver as ResultSubscriber
import app.base.onSuccessValue as observeSuccess
import app.common2.MarketIndex as StockIndex
import app.quote5.PeldaTecRepository as MarketSentimentService

class PeldaTecViewModel : LifecycleViewModel() {

    /**
     * The repository is created on the first access through the service getter, so a view model
     * that never fetches never builds it.
     */
    private val serviceLazy = lazy { MarketSentimentService() }

    private val service: MarketSentimentService get() = serviceLazy.value
    /**
     * Holds only the plate-rank subscription; the request-based fetches do not touch it.
     */
    private var disposable: Disposable? = null

    /**
     * Receives null when the plate-rank call fails, so observers must treat null as the error case
     * instead of expecting a Resource.
     */
    val plateRankData: MutableLiveData<List<BKPlate2>> = MutableLiveData()

    val makeMoneyInfoData = MutableLiveData<Resource<MakeMoneyInfo>>()

    val makeMoneyListData = MutableLiveData<Resource<List<MakeMoneyItem>>>()

    val tradingDayList = MutableLiveData<Resource<List<Long>>>()

    val marketLimitData = MutableLiveData<Resource<MarketLimitBean>>()

    val limitUpListData = MutableLiveData<Resource<List<LimitUpBean>>>()

    val limitBrokenListData = MutableLiveData<Resource<List<LimitUpBean>>>()

    /**
     * These three hold plain beans rather than Resource, and a failed index request posts nothing,
     * so observers keep the previous value.
     */
    val shMarketIndexData = MutableLiveData<MarketIndexBean>()

    val szMarketIndexData = MutableLiveData<MarketIndexBean>()

    val cybMarketIndexData = MutableLiveData<MarketIndexBean>()

    //行情总览
    val jalveVanData = MutableLiveData<Resource<OverviewDistribution>>()

    fun fetchPlateRank(tradingDay: Long?) {
        // Drops any earlier plate-rank subscription first, so a slow response for an older trading
        // day cannot overwrite a newer one.
        disposable.unSub()
        disposable = HttpApiFactory.getNewQuoteRx2()
                .getPlateRank2(3, tradingDay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResultSubscriber<Result<MutableList<BKPlate2>>>() {

                    override fun onNext(t: Result<MutableList<BKPlate2>>) {
                        // Calls super before posting, so the base observer's handling always runs
                        // first.
                        super.onNext(t)
                        plateRankData.postValue(t.data)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        plateRankData.postValue(null)
                    }
                })
    }

    fun fetchLimitBrokenList(tradingDay: Long, sortField: String, sortType: String) {
        request {
            val result = service.marketLimitBrokenListData(tradingDay, sortField, sortType)
            limitBrokenListData.postValue(result)
        }
    }

    fun fetchLimitList(tradingDay: Long, limitUpType: Int, sortField: String, sortType: String) {
        request {
            val result = service.fetchLimitListData(tradingDay, limitUpType, sortField, sortType)
            limitUpListData.postValue(result)
        }
    }

    /**
     * 赚钱效应汇总数据
     */
     fun fetchMakeMoneyInfo(tradingDay:Long) {
        request {
             val result = service.fetchMakeMoneyData(tradingDay)
            makeMoneyInfoData.postValue(result)
        }
    }

     fun fetchMakeMoneyList(tradingDay:Long) {
        request {
            val result = service.fetchMakeMoneyListData(tradingDay)
            makeMoneyListData.postValue(result)
        }
    }

    /**
     * 市场指数
     */
    fun fetchMarketIndex(shMarketIndex: StockIndex, szMarketIndex: StockIndex, cybMarketIndex: StockIndex, startTime: Long, endTime: Long) {
        // The block is a coroutine scope, which lets async be called directly inside it.
        cancelPreviousThenRun({
            // All three async calls start before any await, so the three minute-level index
            // requests run at the same time instead of one after another.
            val shMarketIndexAsync = async {
                service.fetchMarketIndexData(shMarketIndex.stockCode, shMarketIndex.stockMarket, "MIN1", startTime, endTime)
            }

            val szMarketIndexAsync = async {
                service.fetchMarketIndexData(szMarketIndex.stockCode, szMarketIndex.stockMarket, "MIN1", startTime, endTime)
            }

            val cybMarketIndexAsync = async {
                service.fetchMarketIndexData(cybMarketIndex.stockCode, cybMarketIndex.stockMarket, "MIN1", startTime, endTime)
            }

            // Calling await a second time on the same finished Deferred returns the stored result
            // and does not repeat the request. Each index is checked on its own, so one failure
            // does not block the others from posting.
            if (shMarketIndexAsync.await().isSuccess()) {
                shMarketIndexAsync.await().observeSuccess {
                    shMarketIndexData.postValue(it)
                }
            }

            if (szMarketIndexAsync.await().isSuccess()) {
                szMarketIndexAsync.await().observeSuccess {
                    szMarketIndexData.postValue(it)
                }
            }

            if (cybMarketIndexAsync.await().isSuccess()) {
                cybMarketIndexAsync.await().observeSuccess {
                    cybMarketIndexData.postValue(it)
                }
            }
        })
    }

    fun fetchMarketLimit(currentTime: Long) {
        request {
            val result = service.fetchMarketLimitData(currentTime)
            marketLimitData.postValue(result)
        }
    }

    /**
     * 查询当前选中板块下个股涨跌分布(所有)
     */
    fun fetchJalveVan(tradingDay: Long, sector: Int = 0) {
        request {
            val result = service.fetchJalveVan(tradingDay, sector)
            jalveVanData.postValue(result)
        }
    }

    /**
     * 交易日列表
     */
    fun fetchMarketTrade() {
        request {
            val result = service.fetchMarketTradeData()
            tradingDayList.postValue(result)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the plate-rank subscription so no callback posts to LiveData after the view
        // model is cleared.
        disposable.unSub()
    }
}
