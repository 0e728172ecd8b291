/*
 * Loads the dragon-tiger ranking lists and fund chart over the network and exposes each result
 * through LiveData for the screen to observe. Every response is handled on the main thread. A
 * result counts as success only with non-null data and isNewSuccess, while any other result or an
 * error publishes null. The two dish loaders write into the shared dishRankingMap under the
 * caller's sHearType and post the whole map. Industry, concept and security results go to a
 * LiveData picked by sHearType through the getter methods. Disposables are kept per request kind,
 * so the dish, stock and chart loaders can cancel their prior call and onCleared can release all
 * of them.
 */
package com.soltetec.newstar.module.quote.dragon.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import app.dragon3.StockListConfig
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.TormeVanChartBean
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.ICRankingItemBean
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DtDishViewModel : LifecycleViewModel() {
    /**
     * One handle per request kind. A loader that disposes its handle before reassigning it drops
     * the earlier response, and onCleared disposes every handle.
     */
    private var fundChartDisposable: Disposable? = null
    private var dishRankDisposable: Disposable? = null
    private var stockTorteTiaDisposable: Disposable? = null
    private var detailDisposable: Disposable? = null
    private var industryRankDisposable: Disposable? = null
    private var securityListDisposable: Disposable? = null
    /**
     * Shared by loadDishRanking and loadStockTorteTia and keyed by sHearType, so results for
     * different types sit side by side. The same map instance is posted every time, so observers
     * hold a live reference that later writes change.
     */
    val dishRankingMap: MutableMap<Int, RankingBean<FloatingItem>?> = mutableMapOf()
    /**
     * Receives dishRankingMap itself through postValue after each dish or stock response, so
     * observers read every sHearType entry from one emission.
     */
    val dishRankingMapLive: MutableLiveData<Map<Int, RankingBean<FloatingItem>?>> = MutableLiveData()
    /**
     * shSecurityRankingLive takes sHearType 0 and any unmatched value, while szSecurityRankingLive
     * takes 1, as chosen by getSecurityRankingLive.
     */
    val shSecurityRankingLive: MutableLiveData<RankingBean<SecurityItem>?> = MutableLiveData()
    val szSecurityRankingLive: MutableLiveData<RankingBean<SecurityItem>?> = MutableLiveData()
    /**
     * industryRankingLive takes sHearType 2 and any unmatched value, while conceptRankingLive
     * takes 3, as chosen by getIndustryRankingLive.
     */
    val industryRankingLive: MutableLiveData<RankingBean<ICRankingItemBean>?> = MutableLiveData()
    val conceptRankingLive: MutableLiveData<RankingBean<ICRankingItemBean>?> = MutableLiveData()
    /**
     * Null means the chart request failed or returned no usable data.
     */
    val fundChartLive: MutableLiveData<List<MetaTormeVanChartBean>?> = MutableLiveData()

    /**
     * Replaces any pending dish ranking request. min is passed through to the API and stays null
     * when the call comes from refreshDishRanking.
     */
    fun loadDishRanking(sHearType: Int, min: Long? = null) {
        dishRankDisposable?.dispose()
        dishRankDisposable = HttpApiFactory.getDragonTigerApi().fetchDtDishAllRankData(
            null,
            null,
            1,
            5,
            min
        ).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
            object : DefaultResourceObserver<Result<RankingBean<FloatingItem>>>() {
                override fun onNext(t: Result<RankingBean<FloatingItem>>) {
                    // A failed or empty response stores null under the key instead of removing it,
                    // so the key stays present with a null value.
                    if (t != null && t.data != null && t.isNewSuccess()) {
                        dishRankingMap[sHearType] = t.data
                    } else {
                        dishRankingMap[sHearType] = null
                    }
                    // postValue hands the map to the main thread. Because the instance never
                    // changes, a later write is visible even while this emission is still pending.
                    dishRankingMapLive.postValue(dishRankingMap)
                }

                // The super call runs the base observer's error handling before the entry is
                // cleared and the map is reposted.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dishRankingMap[sHearType] = null
                    dishRankingMapLive.postValue(dishRankingMap)
                }
            }
        )
    }

    /**
     * Handles results the same way as loadDishRanking, but also sends sHearType as the request's
     * last argument. It disposes only its own handle, so a pending loadDishRanking response can
     * still write the map.
     */
    fun loadStockTorteTia(sHearType: Int) {
        stockTorteTiaDisposable?.dispose()
        stockTorteTiaDisposable = HttpApiFactory.getDragonTigerApi().fetchDtDishStockTorteTia(
            null,
            null,
            1,
            5,
            sHearType
        ).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
            object : DefaultResourceObserver<Result<RankingBean<FloatingItem>>>() {
                override fun onNext(t: Result<RankingBean<FloatingItem>>) {
                    if (t != null && t.data != null && t.isNewSuccess()) {
                        dishRankingMap[sHearType] = t.data
                    } else {
                        dishRankingMap[sHearType] = null
                    }
                    dishRankingMapLive.postValue(dishRankingMap)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dishRankingMap[sHearType] = null
                    dishRankingMapLive.postValue(dishRankingMap)
                }
            }
        )
    }

    /**
     * Converts each TormeVanChartBean to a MetaTormeVanChartBean carrying tradingDay, onNum and
     * netSum before posting.
     */
    fun loadFundChart() {
        fundChartDisposable?.dispose()
        fundChartDisposable = HttpApiFactory.getDragonTigerApi().fetchDtTormeVanChart()
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DefaultResourceObserver<Result<List<TormeVanChartBean>>>() {
                    override fun onNext(t: Result<List<TormeVanChartBean>>) {
                        if (t != null && t.data != null && t.isNewSuccess()) {
                            fundChartLive.postValue(t.data?.map {
                                MetaTormeVanChartBean(
                                    it.tradingDay,
                                    it.onNum,
                                    it.netSum
                                )
                            }?.toList())
                        } else {
                            fundChartLive.postValue(null)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fundChartLive.postValue(null)
                    }
                }
            )
    }

    /**
     * Routes by type: 3 returns conceptRankingLive, while 2, null and any other value return
     * industryRankingLive.
     */
    fun getIndustryRankingLive(sHearType: Int?): MutableLiveData<RankingBean<ICRankingItemBean>?> {
        return when (sHearType) {
            2 -> {
                industryRankingLive
            }
            3 -> {
                conceptRankingLive
            }
            else -> industryRankingLive
        }
    }

    /**
     * Routes by type: 1 returns szSecurityRankingLive, while 0, null and any other value return
     * shSecurityRankingLive.
     */
    fun getSecurityRankingLive(sHearType: Int?): MutableLiveData<RankingBean<SecurityItem>?> {
        return when (sHearType) {
            0 -> {
                shSecurityRankingLive
            }
            1 -> {
                szSecurityRankingLive
            }
            else -> shSecurityRankingLive
        }
    }

    fun loadIndustryConceptRanking(sHearType: Int?) {
        // The API type is derived from sHearType: 2 gives 1, 3 gives 2, and anything else gives 1.
        // For example, sHearType 3 requests type 2, and the result goes to
        // getIndustryRankingLive(3), the concept LiveData.
        val type = if (sHearType == 2) 1 else if (sHearType == 3) 2 else 1
        industryRankDisposable =
            HttpApiFactory.getDragonTigerApi().fetchIndustryConceptRankingData(
                null,
                null,
                1,
                5,
                null,
                type
            ).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DefaultResourceObserver<Result<RankingBean<ICRankingItemBean>>>() {
                    override fun onNext(t: Result<RankingBean<ICRankingItemBean>>) {
                        if (t != null && t.isNewSuccess() && t.data != null) {
                            // Setting value directly works here because observeOn delivers this
                            // callback on the main thread, which LiveData.setValue requires.
                            getIndustryRankingLive(sHearType).value = t.data
                        } else {
                            getIndustryRankingLive(sHearType).value = null
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getIndustryRankingLive(sHearType).value = null
                    }
                }
            )
    }

    fun loadSecurityList(sHearType: Int?) {
        // A null type sends no request and leaves both security LiveData unchanged.
        val type = sHearType ?: return
        val rankType =
            StockListConfig.categories[if (type == 0) 0 else 1]
        securityListDisposable =
            HttpApiFactory.getDragonTigerApi().fetchSecurityList(
                null,
                null,
                1,
                5,
                rankType,
                null,
                -1
            ).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DefaultResourceObserver<Result<RankingBean<SecurityItem>>>() {
                    override fun onNext(t: Result<RankingBean<SecurityItem>>) {
                        if (t != null && t.isNewSuccess() && t.data != null) {
                            getSecurityRankingLive(sHearType).value = t.data
                        } else {
                            getSecurityRankingLive(sHearType).value = null
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getSecurityRankingLive(sHearType).value = null
                    }
                }
            )
    }

    /**
     * Positive types go to loadStockTorteTia, and zero or negative types call loadDishRanking with
     * no min. Either way, the result appears in dishRankingMap under sHearType.
     */
    fun refreshDishRanking(sHearType: Int) {
        if (sHearType > 0) {
            loadStockTorteTia(sHearType)
        } else {
            loadDishRanking(sHearType)
        }
    }

    /**
     * Disposes every stored request before the base class clears, so no pending callback writes
     * LiveData after the model is cleared.
     */
    override fun onCleared() {
        fundChartDisposable?.dispose()
        dishRankDisposable?.dispose()
        stockTorteTiaDisposable?.dispose()
        detailDisposable?.dispose()
        industryRankDisposable?.dispose()
        securityListDisposable?.dispose()
        super.onCleared()
    }
}
