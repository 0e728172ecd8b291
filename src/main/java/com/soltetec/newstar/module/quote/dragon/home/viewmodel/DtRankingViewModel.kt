/*
 * Loads several paged ranking lists, a VIP news item and a banner icon for one screen, and
 * publishes each through its own LiveData. Each Rx request first disposes the previous
 * subscription of the same kind, so only the latest call of each kind delivers results, and
 * onCleared disposes them all. The floating, industry/concept and security requests use a tab
 * number or category string to pick both the target LiveData and a fixed key in rankingResultMap.
 * After every response that map is republished through rankingResultMapLiveData.
 * requestSecurityRanking reads the tradingDay field as its date, so callers set that field before
 * calling it.
 */
package com.soltetec.newstar.module.quote.dragon.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import app.base.onCallbackV2
import app.config2.AppInfo
import app.domain.ApiServices
import app.dragon3.StockListConfig
import app.home.icons.HomeIconType
import app.tortetia.TorteTiaRepository
import app.rank.RankRepository
import w8.BaseRepository
import app.share3.UserHelper
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2 as LoadState
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.TorteTiaIntroduceData
import com.sina.ggt.httpprovider.data.quote.ICRankingItemBean
import com.belromex.common.data.NetState
import com.sina.ggt.httpprovider.data.quote.NetStateBean
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.quote.StockItem
import com.sina.ggt.httpprovider.lifecycle.unSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DtRankingViewModel : LifecycleViewModel() {

    /**
     * Holds the subscription created by fetchVipNews; fetchBanner does not use this field.
     */
    private var bannerDisposable: Disposable? = null
    /**
     * Each of these holds the one live request of its kind, so a slow older response cannot
     * overwrite results from a newer call.
     */
    private var stockRankingDisposable: Disposable? = null
    private var icRankingDisposable: Disposable? = null
    private var floatingRankingDisposable: Disposable? = null
    private var securityRankingDisposable: Disposable? = null

    val tradingDayLiveData = MutableLiveData<Long>()
    /**
     * The repositories are created on first access through the api and torteTiaApi getters, not
     * when the ViewModel is constructed.
     */
    private val apiLazy = lazy { RankRepository() }
    private val torteTiaApiLazy  = lazy { TorteTiaRepository() }

    val stockRankingLiveData = MutableLiveData<RankingBean<StockItem>>()
    val famousTorteTiaLiveData = MutableLiveData<RankingBean<FloatingItem>>()
    val frontLineTorteTiaLiveData = MutableLiveData<RankingBean<FloatingItem>>()
    val bodySeatLiveData = MutableLiveData<RankingBean<FloatingItem>>()
    val famousSalesDepartmentLiveData = MutableLiveData<RankingBean<SecurityItem>>()
    val frontLineSalesDepartmentLiveData = MutableLiveData<RankingBean<SecurityItem>>()
    val industryRankingLiveData = MutableLiveData<RankingBean<ICRankingItemBean>>()
    val conceptRankingLiveData = MutableLiveData<RankingBean<ICRankingItemBean>>()
    val vipNewsLiveData = MutableLiveData<RecommendInfo?>()
    /**
     * Set from the tradingDay of each stock or floating response before its success check, so a
     * response without data sets it to null; errors also clear it.
     */
    val latestTradingDayLiveData = MutableLiveData<Long?>()

    val vipNewsStateLiveData = MutableLiveData<LoadState>()
    val stockStateLiveData = MutableLiveData<LoadState>()
    /**
     * Unlike the other state LiveData, each value carries the tab it belongs to, because the three
     * floating lists share this one state stream.
     */
    val floatingNetStateLiveData = MutableLiveData<NetStateBean>()
    val securityStateLiveData = MutableLiveData<LoadState>()
    /**
     * Passed as the date argument of requestSecurityRanking; no method shown here assigns it.
     */
    var tradingDay: Long? = null
    val refreshingLiveData = MutableLiveData<Boolean>()

    val bannerListLiveData = MutableLiveData<IconListInfo?>()

    /**
     * Resolves the lazy delegate, so the first request builds the RankRepository.
     */
    private val api: RankRepository
        get() = apiLazy.value

    private val torteTiaApi:TorteTiaRepository
        get() = torteTiaApiLazy.value


    //缓存结果
    val rankingResultMap = mutableMapOf<String,RankingBean<*>?>()
    //缓存结果
    val rankingResultMapLiveData = MutableLiveData<MutableMap<String, RankingBean<*>?>?>()
    var currentCategory = ""


    /**
     * The result is set with postValue, so the assignment works even if the request block runs off
     * the main thread; pageNo is passed through unchanged.
     */
    fun fetchTorteTiaIntroduceList(pageNo: Int?) {
        //游资介绍
        request {
            torteTiaIntroduceLiveData.postValue(torteTiaApi.fetchTorteTiaIntroduceList(pageNo))
        }
    }

    /**
     * The page number only affects which state is reported for an empty list; pageSize defaults to
     * 30, and date and stockNum are sent as given, including null.
     */
    fun requestStockRanking(
        sortOrder: String?, sortField: String?, page: Int, pageSize: Int = 30,
        date: Long? = null, stockNum: Int? = null
    ) {
        // Cancels any earlier stock request so its late response cannot replace this page.
        stockRankingDisposable?.dispose()
        stockRankingDisposable = api.fetchAllRanking(
            sortOrder, sortField, page, pageSize, date, stockNum
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<RankingBean<StockItem>>>() {
                override fun onNext(result: Result<RankingBean<StockItem>>) {
                    latestTradingDayLiveData.value = result?.data?.tradingDay
                    if (result?.isNewSuccess() == true && result.data != null) {
                        // An empty list on page 1 means there is no data at all, but on a later
                        // page it means the end was reached; for example, page 3 returning an
                        // empty list gives NOMORE.
                        if (result.data?.list.isNullOrEmpty()) {
                            if (page == 1) {
                                stockStateLiveData.value = LoadState.EMPTY
                            } else {
                                stockStateLiveData.value = LoadState.NOMORE
                            }
                        } else {
                            stockStateLiveData.value = LoadState.NORMAL
                        }
                        // The bean is published even when its list is empty, so observers still
                        // get fields such as tradingDay.
                        stockRankingLiveData.value = result.data
                    } else {
                        stockStateLiveData.value = LoadState.EMPTY
                    }
                    //缓存结果
                    rankingResultMap["stock_rank_all"] = result?.data
                    rankingResultMapLiveData.postValue(rankingResultMap)
                }

                // Only the state and trading day change on error; stockRankingLiveData keeps its
                // last value.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    stockStateLiveData.value = LoadState.REFRESH_ERROR
                    latestTradingDayLiveData.value = null
                }
            })
    }

    /**
     * The tab both chooses the target LiveData and is sent to the server; pageSize defaults to 30.
     */
    fun requestFloatingRanking(
        sortOrder: String?, sortField: String?, page: Int,
        pageSize: Int = 30, tab: Int,
        date: Long? = null, stockNum: Int? = null
    ) {
        floatingRankingDisposable?.dispose()
        floatingRankingDisposable = api.fetchTorteTiaRanking(
            sortOrder, sortField, page, pageSize, tab,
            date, stockNum
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<RankingBean<FloatingItem>>>() {
                override fun onNext(result: Result<RankingBean<FloatingItem>>) {
                    latestTradingDayLiveData.value = result?.data?.tradingDay
                    if (result?.isNewSuccess() == true && result.data != null) {
                        // Stamps the requested tab onto the bean so observers can tell which list
                        // it belongs to.
                        result.data?.currentTab  = tab
                        if (result.data?.list.isNullOrEmpty()) {
                            if (page == 1) {
                                floatingNetStateLiveData.value = NetStateBean(tab, netState = NetState.EMPTY)
                            } else {
                                floatingNetStateLiveData.value = NetStateBean(tab, netState = NetState.NO_MORE)
                            }
                        } else {
                            floatingNetStateLiveData.value = NetStateBean(tab, netState = NetState.SUCCESS)
                        }
                        getFloatingRankingLiveData(tab).value = result.data
                    } else {
                        floatingNetStateLiveData.value = NetStateBean(tab, netState = NetState.EMPTY)
                    }
                    // Mirrors getFloatingRankingLiveData: 2 is front line, 3 is body seat, and 1
                    // or any other value goes to the famous key.
                    when(tab){
                        2 -> {
                            rankingResultMap["stock_rank_front_line_hot_money"] = result?.data
                        }
                        3 -> {
                            rankingResultMap["stock_rank_body_seat"] = result?.data
                        }
                        else -> {
                            rankingResultMap["stock_rank_famous_hot_money"] = result?.data
                        }
                    }
                    rankingResultMapLiveData.postValue(rankingResultMap)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    floatingNetStateLiveData.value = NetStateBean(tab, netState = NetState.REFRESH_ERROR)
                    latestTradingDayLiveData.value = null
                }
            })
    }

    /**
     * A null or unknown tab falls back to famousTorteTiaLiveData, the same list as tab 1.
     */
    fun getFloatingRankingLiveData(tab: Int?): MutableLiveData<RankingBean<FloatingItem>> {
        return when (tab) {
            1 -> {
                famousTorteTiaLiveData
            }
            2 -> {
                frontLineTorteTiaLiveData
            }
            3 -> {
                bodySeatLiveData
            }
            else -> {
                famousTorteTiaLiveData
            }
        }
    }

    /**
     * Null arguments get defaults: sort "down", field "stockNum", page 1; the page size is fixed
     * at 30.
     */
    fun requestIndustryConceptRanking(
        sortOrder: String?, sortField: String?, page: Int?,
        date: Long?, tab: Int?
    ) {
        icRankingDisposable?.dispose()
        val requestSort = sortOrder.orDefault {
            "down"
        }
        val requestField = sortField.orDefault {
            "stockNum"
        }
        // Maps the screen tab to the server's type; for example, tab 3 sends 2 and its results go
        // to conceptRankingLiveData, while tab 2, null or anything else sends 1.
        val currentTab = when (tab) {
            2 -> {
                1
            }
            3 -> {
                2
            }
            else -> {
                1
            }
        }
        val requestPage = page ?: 1
        icRankingDisposable = HttpApiFactory.getDragonTigerApi()
            .fetchIndustryConceptRankingData(
                requestSort, requestField,
                requestPage, 30, date, currentTab
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DefaultResourceObserver<Result<RankingBean<ICRankingItemBean>>>() {
                override fun onNext(result: Result<RankingBean<ICRankingItemBean>>) {
                    // Success with no data publishes an empty RankingBean, while failure publishes
                    // null, so observers can tell an empty list from a failed request.
                    if (result?.isNewSuccess() == true) {
                        if (result.data != null) {
                            getIcRankingLiveData(tab).value = result.data
                        } else {
                            getIcRankingLiveData(tab).value = RankingBean()
                        }
                    } else {
                        getIcRankingLiveData(tab).value = null
                    }
                    // Any tab other than 3, including null, is cached as the industry list,
                    // matching getIcRankingLiveData.
                    if (tab != 3) {
                        rankingResultMap["industry_list"] = result?.data
                    } else {
                        rankingResultMap["concept_list"] = result?.data
                    }
                    rankingResultMapLiveData.postValue(rankingResultMap)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getIcRankingLiveData(tab).value = null
                }
            })
    }

    /**
     * Tab 3 selects the concept list; tab 2, null and any other value select the industry list.
     */
    fun getIcRankingLiveData(tab: Int?): MutableLiveData<RankingBean<ICRankingItemBean>> {
        return when (tab) {
            2 -> {
                industryRankingLiveData
            }
            3 -> {
                conceptRankingLiveData
            }
            else -> {
                industryRankingLiveData
            }
        }
    }

    /**
     * Asks for page 1 of a fixed news column, filtered by the current user's type, and keeps only
     * the first item.
     */
    fun fetchVipNews() {
        bannerDisposable?.dispose()
        bannerDisposable = api.fetchLongHuNews2(
            "hxg_vip_jjlhb", 1,
            UserHelper.instance.getUserType()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                if (result.isNewSuccess()) {
                    result.data?.also {
                        val recommendInfo = it.newsList?.firstOrNull()
                        // A null item still passes the showTime check, since null differs from 0L,
                        // but fails the title check, so only a dated, titled item is accepted.
                        if (recommendInfo?.showTime != 0L && !recommendInfo?.title.isNullOrEmpty()) {
                            vipNewsLiveData.value = recommendInfo
                            vipNewsStateLiveData.value = LoadState.NORMAL
                            // Returning here skips the error state below; every other path ends in
                            // REFRESH_ERROR and leaves vipNewsLiveData at its previous value.
                            return@subscribe
                        }
                    }
                }
                vipNewsStateLiveData.value = LoadState.REFRESH_ERROR
            }, {
                vipNewsStateLiveData.value = LoadState.REFRESH_ERROR
            })
    }

    /**
     * Fetches the icon list for one fixed icon type and the app key, and publishes only its first
     * entry.
     */
    fun fetchBanner() {
        request {
            BaseRepository()
                .request { ApiServices.userService.getIconListSuspend(HomeIconType.JFZG_JH_TG1.code, AppInfo.appKey) }
                .onCallbackV2 {
                    setValueSuccessCallback {
                        // An empty list leaves bannerListLiveData unchanged, as does any failure,
                        // since the error callback is empty.
                        if (it.isNotEmpty()) {
                            bannerListLiveData.value = it.first()
                        }
                    }

                    setErrorCallback {

                    }
                }

        }
    }

    /**
     * The date sent is the tradingDay field, not a parameter, so its value at call time decides
     * which day is ranked.
     */
    fun requestSecurityRanking(
        sortOrder: String?, sortField: String?, page: Int,
        pageSize: Int, category: String
    ) {
        securityRankingDisposable?.dispose()
        securityRankingDisposable = api.fetchSecurityRanking(
            sortOrder, sortField, page, pageSize, category,
            tradingDay
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DefaultResourceObserver<Result<RankingBean<SecurityItem>>>() {
                override fun onNext(result: Result<RankingBean<SecurityItem>>) {
                    if (result?.isNewSuccess() == true && result.data != null) {
                        // Unlike the stock request, the list LiveData is set before the state, and
                        // only on success with data.
                        getSecurityRankingLiveData(category).value = result.data
                        if (result.data?.list.isNullOrEmpty()) {
                            if (page == 1) {
                                securityStateLiveData.value = LoadState.EMPTY
                            } else {
                                securityStateLiveData.value = LoadState.NOMORE
                            }
                        } else {
                            securityStateLiveData.value = LoadState.NORMAL
                        }
                    } else {
                        securityStateLiveData.value = LoadState.EMPTY
                    }

                    // categories[0] and any unknown category share the famous cache key; only
                    // categories[1] uses the front-line key.
                    if(category == StockListConfig.categories[0]){
                        rankingResultMap["sales_department_famous_hot_money"] = result?.data
                    }else if (category == StockListConfig.categories[1]){
                        rankingResultMap["sales_department_front_line_hot_money"] = result?.data
                    } else {
                        rankingResultMap["sales_department_famous_hot_money"] = result?.data
                    }
                    rankingResultMapLiveData.postValue(rankingResultMap)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    securityStateLiveData.value = LoadState.REFRESH_ERROR
                }
            })
    }

    /**
     * Categories other than the first two, including null, fall back to the famous list.
     */
    fun getSecurityRankingLiveData(category: String?): MutableLiveData<RankingBean<SecurityItem>> {
        return when (category) {
            StockListConfig.categories[0] -> {
                famousSalesDepartmentLiveData
            }
            StockListConfig.categories[1] -> {
                frontLineSalesDepartmentLiveData
            }
            else -> {
                famousSalesDepartmentLiveData
            }
        }
    }

    /**
     * Disposes every outstanding request so no callback writes to LiveData after the ViewModel is
     * cleared; the news subscription is released through unSub.
     */
    override fun onCleared() {
        bannerDisposable?.unSub()
        stockRankingDisposable?.dispose()
        icRankingDisposable?.dispose()
        floatingRankingDisposable?.dispose()
        securityRankingDisposable?.dispose()
        super.onCleared()
    }

    //游资介绍
    val torteTiaIntroduceLiveData = MutableLiveData<Resource<List<TorteTiaIntroduceData>>>()

}
