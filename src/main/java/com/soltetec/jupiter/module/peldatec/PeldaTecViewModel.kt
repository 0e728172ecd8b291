/*
 * Supplies a market-overview screen with data through public LiveData fields that its views
 * observe. Most fetches call a repository method inside request and post the Resource it returns
 * unchanged. The plate ranking instead uses an RxJava call whose subscription is kept in
 * disposable, and the three index series go through cancelPreviousThenRun. Every update uses
 * postValue, so a later post can replace an earlier one before observers run, and onCleared ends
 * the plate-rank subscription.
 */
package com.soltetec.jupiter.module.peldatec

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import app.base.onSuccessValue
import app.common2.MarketIndex
import app.quote5.PeldaTecRepository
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

class PeldaTecViewModel : LifecycleViewModel() {
    /**
     * Holds a plain list, not a Resource, so a null value is how observers learn the ranking
     * request failed.
     */
    val plateRankLiveData: MutableLiveData<List<BKPlate2>> = MutableLiveData<List<BKPlate2>>()
    val makeMoneyInfoLiveData: MutableLiveData<Resource<MakeMoneyInfo>> = MutableLiveData<Resource<MakeMoneyInfo>>()
    val makeMoneyListLiveData: MutableLiveData<Resource<List<MakeMoneyItem>>> = MutableLiveData<Resource<List<MakeMoneyItem>>>()
    val marketTradeLiveData: MutableLiveData<Resource<List<Long>>> = MutableLiveData<Resource<List<Long>>>()
    val marketLimitLiveData: MutableLiveData<Resource<MarketLimitBean>> = MutableLiveData<Resource<MarketLimitBean>>()
    val limitUpLiveData: MutableLiveData<Resource<List<LimitUpBean>>> = MutableLiveData<Resource<List<LimitUpBean>>>()
    val limitBrokenLiveData: MutableLiveData<Resource<List<LimitUpBean>>> = MutableLiveData<Resource<List<LimitUpBean>>>()
    val shIndexLiveData: MutableLiveData<MarketIndexBean> = MutableLiveData<MarketIndexBean>()
    val szIndexLiveData: MutableLiveData<MarketIndexBean> = MutableLiveData<MarketIndexBean>()
    val cybIndexLiveData: MutableLiveData<MarketIndexBean> = MutableLiveData<MarketIndexBean>()
    val overviewLiveData: MutableLiveData<Resource<OverviewDistribution>> = MutableLiveData()
    /**
     * Created on first use and shared by every request-based fetch below.
     */
    private val peldaTecRepository: PeldaTecRepository by lazy {
        PeldaTecRepository()
    }

    /**
     * Holds only the most recent plate-rank subscription and is replaced on each call to
     * fetchPlateRank.
     */
    private var disposable: Disposable? = null

    /**
     * 获取板块排行
     */
    fun fetchPlateRank(tradeDay: Long?) {
        // The old subscription goes through unSub before the field is overwritten, so the field
        // never loses track of a subscription that is still stored.
        disposable.unSub()
        // The 3 and a possibly null tradeDay are passed through as given; results are moved to the
        // main thread before they reach the observer.
        disposable = HttpApiFactory.getNewQuoteRx2().getPlateRank2(3, tradeDay)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DefaultResourceObserver<Result<MutableList<BKPlate2>>>(){
            override fun onNext(t: Result<MutableList<BKPlate2>>) {
                super.onNext(t)
                plateRankLiveData.postValue(t.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An error posts null rather than keeping the old list, so observers must handle
                // null.
                plateRankLiveData.postValue(null)
            }
        })
    }

    /**
     * Posts whatever Resource the repository returns, so its success or error state comes from the
     * repository.
     */
    fun fetchLimitBrokenListData(tradingDay: Long, sortField: String, sortType: String) {
        request {
            limitBrokenLiveData.postValue(peldaTecRepository.marketLimitBrokenListData(tradingDay, sortField, sortType))
        }
    }

    fun fetchLimitListData(tradingDay: Long, limitUpType: Int, sortField: String, sortType: String) {
        request {
            limitUpLiveData.postValue(peldaTecRepository.fetchLimitListData(tradingDay, limitUpType, sortField, sortType))
        }
    }

    fun fetchMakeMoneyData(tradingDay: Long) {
        request {
            makeMoneyInfoLiveData.postValue(peldaTecRepository.fetchMakeMoneyData(tradingDay))
        }
    }

    fun fetchMakeMoneyListData(tradingDay: Long) {
        request {
            makeMoneyListLiveData.postValue(peldaTecRepository.fetchMakeMoneyListData(tradingDay))
        }
    }

    /**
     * 三个指数并行请求，按上证、深证、创业板的顺序发布成功的结果
     */
    fun fetchMarketIndexData(shMarketIndex: MarketIndex,
                             szMarketIndex: MarketIndex,
                             cybMarketIndex: MarketIndex,
                             startTime: Long, endTime: Long) {
        // All three async calls start before the first await, so the requests run at the same
        // time. Awaiting in order publishes the sh index first even when the cyb request finishes
        // earlier.
        cancelPreviousThenRun({
            val shIndexDeferred = async {
                // Each series asks for "MIN1" data over the same startTime to endTime window.
                peldaTecRepository.fetchMarketIndexData(shMarketIndex.stockCode,
                    shMarketIndex.stockMarket, "MIN1", startTime, endTime)
            }
            val szIndexDeferred = async {
                peldaTecRepository.fetchMarketIndexData(szMarketIndex.stockCode,
                    szMarketIndex.stockMarket, "MIN1", startTime, endTime)
            }
            val cybIndexDeferred = async {
                peldaTecRepository.fetchMarketIndexData(cybMarketIndex.stockCode,
                    cybMarketIndex.stockMarket, "MIN1", startTime, endTime)
            }
            val shResult = shIndexDeferred.await()
            // A failed result is skipped, so that LiveData keeps its previous value and no error
            // reaches observers.
            if (shResult.isSuccess) {
                shResult.onSuccessValue { shIndexLiveData.postValue(it) }
            }
            val szResult = szIndexDeferred.await()
            if (szResult.isSuccess) {
                szResult.onSuccessValue { szIndexLiveData.postValue(it) }
            }
            val cybResult = cybIndexDeferred.await()
            if (cybResult.isSuccess) {
                cybResult.onSuccessValue {cybIndexLiveData.postValue(it) }
            }
        })
    }

    fun fetchMarketLimitData(currentTime: Long) {
        request {
            marketLimitLiveData.postValue(peldaTecRepository.fetchMarketLimitData(currentTime))
        }
    }

    /**
     * When no sector is given, 0 is sent to the repository.
     */
    fun fetchJalveVan(tradingDay: Long, sector: Int = 0) {
        request {
            overviewLiveData.postValue(peldaTecRepository.fetchJalveVan(tradingDay, sector))
        }
    }

    fun fetchMarketTradeData() {
        request {
            marketTradeLiveData.postValue(peldaTecRepository.fetchMarketTradeData())
        }
    }

    /**
     * Only the RxJava plate-rank subscription is handled here; the request-based fetches are not
     * referenced in this method.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.unSub()
    }
}
