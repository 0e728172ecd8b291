/*
 * Loads the data for a watchlist analysis screen and publishes each result in its own LiveData for
 * the UI to observe. Most fetches run a repository call inside request and post the Resource it
 * returns. A few unpack the response first, into a mixed list or a bean tagged with its request
 * parameters. Plate ranking, news and research reports call HTTP APIs directly through RxJava
 * subscriptions kept in fields, and a repeat call cancels the previous subscription before
 * starting a new one. News and research reports both build their stock list with buildStockArray
 * and share errorLiveData for failures.
 */
package com.soltetec.newstar.module.quote.optional.fennero.viewmodel

import androidx.lifecycle.MutableLiveData
import resource.ui.ApiException
import app.base.DefaultResourceObserver
import app.base.ResultSubscriber
import app.base.onCallback
import app.base.onCallbackV2
import app.optional.OptionalStockManager
import app.util3.StockUtils
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.optional.data.OptionalRisk
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlate2
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import com.sina.ggt.httpprovider.data.optional.ResearchReportRequestBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroRequestBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovider.data.optional.fennero.InvestStyle
import com.sina.ggt.httpprovider.data.optional.fennero.OptionCapitalBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionStData
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalIsEffectiveBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalTechnicBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalTopListBean
import com.sina.ggt.httpprovider.data.optional.fennero.TechnicBean
import com.sina.ggt.httpprovider.lifecycle.unSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import fennero.repository.FenneRoRepository
import quote.plate.QuoteHelper
import rx.Subscription
import java.util.Locale

/**
 * Description: 自选股分析viewModel
 *
 */
class FenneRoViewModel : LifecycleViewModel() {

    /**
     * Created on first access, so a ViewModel that never fetches through the repository never
     * builds one.
     */
    private val api: FenneRoRepository by lazy { FenneRoRepository() }

    /**
     * Each Resource field carries a success or error status along with its data, so observers read
     * the outcome from the value itself.
     */
    val analysisLiveData = MutableLiveData<Resource<AnalysisBean>>()
    val investStyleLiveData = MutableLiveData<Resource<InvestStyle>>()
    val effectiveLiveData = MutableLiveData<Resource<OptionalIsEffectiveBean>>()
    val topListLiveData = MutableLiveData<Resource<OptionalTopListBean>>()
    val shareLiveData = MutableLiveData<Resource<List<Any>?>>()


    /**
     * A plain nullable list rather than a Resource: fetchPlateRank sets it to null on failure, so
     * null is the only error signal.
     */
    val rankPlateLiveData = MutableLiveData<List<BKPlate2>?>()

    /**
     * Follows the same convention as rankPlateLiveData; fetchHotPlates sets it to null on both the
     * error and the message callbacks.
     */
    val hotPlateLiveData = MutableLiveData<List<BKPlate2>?>()

    /**
     * ST类型股票
     */
    val stLiveData = MutableLiveData<Resource<OptionStData>>()

    val optionalTechnicLiveData = MutableLiveData<Resource<OptionalTechnicBean>>()
    val technicLiveData = MutableLiveData<Resource<TechnicBean>>()
    val capitalLiveData = MutableLiveData<Resource<OptionCapitalBean>>()
    val newsLiveData = MutableLiveData<List<LannoTroBean>>()
    /**
     * Shared by fetchCysaDex and fetchResearchReports. Both post the literal "error" for
     * unsuccessful results, so the value alone does not say which request failed.
     */
    val errorLiveData = MutableLiveData<String>()
    val riskLiveData = MutableLiveData<Resource<List<OptionalRisk>>>()

    val researchReportLiveData = MutableLiveData<List<ResearchReportListResult>>()


    /**
     * Readable from outside but assigned only in fetchPlateRank, so callers can inspect the
     * running request without replacing it.
     */
    var rankPlateDisposable: Disposable? = null
        private set

    /**
     * 自选股资讯流
     */
    private var lannoTroDisposable: Disposable? = null
    /**
     * An RxJava 1 Subscription, unlike the RxJava 2 Disposables, because the research report API
     * is subscribed through RxJava 1.
     */
    private var researchReportDisposable: Subscription? = null


    fun fetchPlateRank() {
        // Cancels any earlier ranking request first, so a slow older response cannot overwrite a
        // newer one.
        rankPlateDisposable.unSub()
        rankPlateDisposable = HttpApiFactory.getNewQuoteRx2().getPlateRank2(3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<MutableList<BKPlate2>>>() {
                override fun onNext(t: Result<MutableList<BKPlate2>>) {
                    // The super calls keep DefaultResourceObserver's own handling before the
                    // result is published.
                    super.onNext(t)
                    rankPlateLiveData.value = t.data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Null tells observers of rankPlateLiveData that the request failed.
                    rankPlateLiveData.value = null
                }
            })
    }

    fun fetchInvestStyle() {
        request {
            val investStyle = api.investment()
            // The repository's Resource is posted unchanged, and the observer handles its status.
            investStyleLiveData.postValue(investStyle)
        }
    }

    fun fetchEffective() {
        request {
            val optionalIsEffectiveBean = api.fetchOptionAnalysisIsEffective()
            effectiveLiveData.postValue(optionalIsEffectiveBean)
        }
    }

    fun fetchOverView() {
        request {
            val analysisBean = api.fetchOptionAnalysisOverViewData()
            analysisLiveData.postValue(analysisBean)
        }
    }

    fun fetchShareData() {
        request {
            val shareAnalysisBean = api.fetchOptionAnalysisShareData()
            shareAnalysisBean.onCallback {
                setSuccessCallback {
                    // Builds a mixed list in a fixed order: change, then up, then limit, then
                    // every indicator, skipping any part that is null. For example, with up null
                    // and two indicators the list is [change, limit, indicator1, indicator2].
                    val data = arrayListOf<Any>().apply {
                        shareAnalysisBean.data.change?.let { add(it) }
                        shareAnalysisBean.data.up?.let { add(it) }
                        shareAnalysisBean.data.limit?.let { add(it) }
                        shareAnalysisBean.data.indicator?.let { indicators ->
                            if (indicators.isNotEmpty()) {
                                addAll(indicators)
                            }
                        }
                    }
                    shareLiveData.value = Resource.success(data)
                }
                setErrorCallback {
                    // The error keeps the response's message and code and carries no data.
                    shareLiveData.value =
                        Resource.error(shareAnalysisBean.message, null, shareAnalysisBean.code)
                }
            }
        }
    }

    fun fetchTopList(type: String, isCurrent: Boolean, isDesc: Boolean) {
        request {
            val topListBean = api.fetchOptionAnalysisTopListData(type, isCurrent, isDesc)
            topListBean.onCallback {
                setSuccessCallback {
                    // Tags the data with type and isCurrent so an observer can tell which list the
                    // result belongs to; isDesc is not carried.
                    topListLiveData.value = Resource.success(
                        OptionalTopListBean(
                            type, isCurrent,
                            topListBean.data
                        )
                    )
                }
                setErrorCallback {
                    // Even on error the bean keeps type and isCurrent, with null data, so the
                    // observer still knows which list failed.
                    topListLiveData.value =
                        Resource.error(
                            topListBean.message, OptionalTopListBean(
                                type, isCurrent, null
                            ),
                            topListBean.code
                        )
                }
            }
        }
    }

    fun fetchBasicData() {
        request {
            val technic = api.fetchOptionBasicData()
            technicLiveData.postValue(technic)
        }
    }

    fun fetchCapitalData() {
        request {
            val capital = api.fetchOptionCapitalData()
            capitalLiveData.postValue(capital)
        }
    }

    fun fetchTechnicalData() {
        request {
            val optionalTechnicBean = api.fetchOptionTechnicalData()
            optionalTechnicLiveData.postValue(optionalTechnicBean)
        }
    }


    fun fetchCysaDex() {
        val build = LannoTroRequestBean().apply {
            pageNo = 1
            pageSize = 10
            financeType = 3
            // The stock list is built when the call is made, so it reflects the watchlist contents
            // at that moment.
            stock = buildStockArray()
            strategyLevel = 1
        }

        // Disposes the previous news request, so only the latest one can post to newsLiveData.
        lannoTroDisposable?.let {
            it.unSub()
        }

        lannoTroDisposable = HttpApiFactory.getNewQuoteRx2()
            .fetchLannoTro(build)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DefaultResourceObserver<Result<List<LannoTroBean>>>() {
                override fun onNext(t: Result<List<LannoTroBean>>) {
                    // Unlike the other observers, onNext does not call super. It checks
                    // isNewSuccess, and any other result posts the literal "error" instead of
                    // data.
                    if (t.isNewSuccess) {
                        val data = t.data
                        newsLiveData.postValue(data)
                    } else {
                        errorLiveData.postValue("error")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Posts the exception message, which may be null.
                    errorLiveData.postValue(e.message)
                }
            })
    }

    fun fetchAllSt() {
        request {
            val optionStBean = api.fetchOptionAllStData()
            stLiveData.postValue(optionStBean)
        }
    }

    private fun buildStockArray(): Array<LannoTroStockBean> {
        // Keeps only stocks that QuoteHelper supports and that are neither OTC codes nor index
        // codes. A null marketCode is checked for OTC as an empty string.
        val optionalStockList = OptionalStockManager.getStocksInGroup("全部")
            .filter {
                !(StockUtils.isOtcCode(it?.marketCode ?: "")
                        || !QuoteHelper.isSupportedStock(
                    it.market,
                    it
                ) || StockUtils.isIndexCode(it.marketCode))

            }
        val build: Array<LannoTroStockBean> = optionalStockList.map {
            LannoTroStockBean().also { t ->
                t.market = it.market?.lowercase(Locale.ROOT)
                t.symbol = it.symbol?.lowercase(Locale.ROOT)
            }
        }.toTypedArray()
        // An empty watchlist, or one whose stocks are all filtered out, yields an empty array that
        // is still sent with the request.
        return build
    }

    fun fetchResearchReports() {
        val build = ResearchReportRequestBean().apply {
            // Paging here starts at 0, while fetchCysaDex starts at 1. Each value is sent to
            // its own endpoint as written.
            pageNo = 0
            pageSize = 10
            stocks = buildStockArray()
            strategyLevel = 1
        }


        // Unsubscribes the earlier report request only if it is still live, and leaves a finished
        // Subscription alone.
        researchReportDisposable?.run {
            if (!isUnsubscribed) {
                unsubscribe()
            }
        }
        // Results are observed on the main thread through RxJava 1's Android scheduler, not the
        // RxJava 2 one used above.
        researchReportDisposable = HttpApiFactory.getQuoteListApi().getOptionalResearchReportList(build)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Result<MutableList<ResearchReportListResult>>>() {
                // Any ApiException posts the literal "error", and the exception's details are not
                // forwarded.
                override fun onError(e: ApiException?) {
                    errorLiveData.postValue("error")
                }

                override fun onNext(result: Result<MutableList<ResearchReportListResult>>?) {
                    // A null result is handled the same as an unsuccessful one.
                    if (null != result && result.isSuccess) {
                        val data = result.data
                        researchReportLiveData.postValue(data)
                    } else {
                        errorLiveData.postValue("error")
                    }
                }

            })
    }

    fun fetchRisk() {
        request {
            val optionalRiskBean = api.fetchOptionalRisk()
            // As with the other repository fetches, the Resource goes to its LiveData unchanged.
            riskLiveData.postValue(optionalRiskBean)
        }
    }

    fun fetchHotPlates() {
        request {
            val topListBean = api.fetchOptionRankPlateData()
            // onCallbackV2 takes three callbacks. The success callback receives the plate list
            // directly, and both the error and message callbacks set the list to null.
            topListBean.onCallbackV2 {
                setValueSuccessCallback {
                    hotPlateLiveData.value = it
                }
                setErrorCallback {
                    hotPlateLiveData.value = null
                }
                setMessageCallback {
                    hotPlateLiveData.value = null
                }
            }
        }
    }

}
