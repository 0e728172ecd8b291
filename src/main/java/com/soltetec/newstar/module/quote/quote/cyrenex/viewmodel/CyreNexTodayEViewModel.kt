/*
 * Holds the north-bound net-flow screen's state in three LiveData fields: the minute list, an
 * index snapshot and a north-trading-day flag. The minute list can be filled by two HTTP loaders
 * or by the push listener from startPolling, and each source maps its rows to CyreNexTodayResp the
 * same way. The two HTTP loaders share one disposable, so starting either cancels the other's
 * request still in flight. loadIndexData runs its own quote request, passes the reply through
 * ResponseMinMapper and then IndexCacheSubscriber, and fills indexCacheData. onCleared releases
 * the two request handles.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel

import androidx.lifecycle.MutableLiveData
import quote.QuoteApi
import app.base.DefaultResourceObserver
import app.base.ResultSubscriber
import app.chart9.QuoteConverter
import timeutil.TimeUtils
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.socketprovider.QuotationMessageMapper
import com.soltetec.newstar.module.quote.quote.cyrenex.data.CyreNexIndexCacheData
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResp
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResponse
import obdabex.CyreNexListener
import obdabex.CyreNexSubscriber
import obdabex.TopicSubscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers as RxAndroidSchedulers

class CyreNexTodayEViewModel : LifecycleViewModel() {

    /**今日分钟数据*/
    val todayListData = MutableLiveData<List<CyreNexTodayResp>>()

    /**大盘指数数据*/
    val indexCacheData = MutableLiveData<CyreNexIndexCacheData>()

    /**是否为北向交易日*/
    val tradeDayData = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Handle for the push subscription; startPolling replaces it and stopPolling cancels it.
     */
    private var pollingTask: TopicSubscription? = null
    private var quoteSubscription: Subscription? = null
    private var netFlowDisposable: Disposable? = null

    fun loadIndexData(market: String, code: String, miniTime: Long?) {
        // A null time returns at once, and any earlier index request keeps running.
        if (miniTime == null) return
        quoteSubscription?.unsubscribe()
        // The millisecond time is divided by 1000 before conversion, so 1_700_000_000_000 becomes
        // 1_700_000_000.
        quoteSubscription = QuoteApi.getInstance().getMinWithStatistics(market, code, "-1", TimeUtils.toRequestTime(miniTime / 1000))
                .map(ResponseMinMapper::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe(IndexCacheSubscriber(code, this))
    }

    /**请求当日分钟数据 */
    fun loadDayMinFlow(miniTime: Long? = null) {
        // Disposing here also cancels a pending loadMinFlow call, because both loaders store their
        // request in this same field.
        netFlowDisposable?.dispose()
        netFlowDisposable = HttpApiFactory.getNewQuoteRx2()
                .fetchCyreNexNetFlowDayMin(miniTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<NewCyreNexTodayResponse>>() {
                    override fun onNext(data: Result<NewCyreNexTodayResponse>) {
                        super.onNext(data)
                        if (data.isNewSuccess) {
                            // The flag is updated before the list is checked, and a missing
                            // isNorthDay becomes false.
                            tradeDayData.value = data.data.isNorthDay ?: false
                            val dataList = data.data?.list
                            // A null or empty reply list sets the LiveData to null, so observers
                            // must treat null as "no data", not as an empty list.
                            if (dataList.isNullOrEmpty()) {
                                todayListData.value = null
                            } else {
                                val dataListNew = dataList.map {
                                    CyreNexTodayResp(it.minTime, it.hgtNetFlow, it.sgtNetFlow, it.northNetFlow, it.isTradeDay, it.isTradeTime)
                                }.toMutableList()
                                todayListData.value = dataListNew
                            }
                        }
                    }
                })
    }

    /**请求当日分钟数据 */
    fun loadMinFlow(miniTime: Long? = null) {
        // This shares the disposable with loadDayMinFlow; the last caller wins.
        netFlowDisposable?.dispose()
        netFlowDisposable = HttpApiFactory.getNewQuoteRx2()
                .fetchCyreNexNetFlowMin(miniTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<List<NewCyreNexTodayResp>>>() {
                    override fun onNext(data: Result<List<NewCyreNexTodayResp>>) {
                        super.onNext(data)
                        // A failed result leaves the current list and the trade-day flag
                        // unchanged.
                        if (data.isNewSuccess) {
                            val dataList = data.data
                            if (dataList.isNullOrEmpty()) {
                                todayListData.value = null
                            } else {
                                val dataListNew = dataList.map {
                                    CyreNexTodayResp(it.minTime, it.hgtNetFlow, it.sgtNetFlow, it.northNetFlow, it.isTradeDay, it.isTradeTime)
                                }.toMutableList()
                                todayListData.value = dataListNew
                            }
                        }
                    }
                })
    }

    /**
     * Sets the current value again so that observers run once more with the same list; a null or
     * empty list does nothing.
     */
    fun refreshTodayList() {
        todayListData.value?.apply{
            if (isNullOrEmpty()) {
                return@apply
            }
            todayListData.value = todayListData.value
        }
    }

    override fun onCleared() {
        netFlowDisposable?.dispose()
        quoteSubscription?.unsubscribe()
        super.onCleared()
    }

    fun startPolling() {
        stopPolling()
        // stopPolling runs first, so only one listener is active at a time. Null pushed data
        // clears the list, but an empty pushed list is still stored as an empty list.
        pollingTask = CyreNexSubscriber.subscribe3(object : CyreNexListener() {
            override fun onDataReceived(data: List<NewCyreNexTodayResp>?) {
                if (data == null) {
                    todayListData.value = null
                } else {
                    val newData = data.map {
                        CyreNexTodayResp(it.minTime, it.hgtNetFlow, it.sgtNetFlow, it.northNetFlow, it.isTradeDay, it.isTradeTime)
                    }.toMutableList()
                    todayListData.value = newData
                }
            }
        })
    }

    fun stopPolling() {
        pollingTask?.unsubscribe()
    }

    /**
     * With a minute count of zero it returns an empty list and skips both conversion steps;
     * otherwise it converts the protobuf reply to quotations and then to QuoteData.
     */
    private object ResponseMinMapper : (Service.ResponseMinWithStatistics) -> List<QuoteData> {
        override fun invoke(responseMin: Service.ResponseMinWithStatistics): List<QuoteData> {
            return if (responseMin.minDataCount > 0) {
                val fdzqQuotations = QuotationMessageMapper.toMinWithStatisticsList(responseMin)
                QuoteConverter.convertQuotes(fdzqQuotations)
            } else {
                mutableListOf()
            }
        }
    }

    /**
     * Publishes only when the list is non-empty and its first item has a trade date. The first
     * item supplies the trading day (its millis divided by 1000) and the previous close, and a
     * copy of the whole list is tagged with the requested code.
     */
    private class IndexCacheSubscriber(val code: String, val model: CyreNexTodayEViewModel) : ResultSubscriber<List<QuoteData>>() {
        override fun onNext(result: List<QuoteData>?) {
            if (!result.isNullOrEmpty() && result[0].tradeDate != null) {
                val first = result[0]
                model.indexCacheData.value = CyreNexIndexCacheData(TimeUtils.toTradingDay(first.tradeDate.millis / 1000), first.preClose, result.toMutableList(), code)
            }
        }
    }
}
