/*
 * Feeds a chart card with north-bound net flow data and index minute quotes through LiveData.
 * loadNetFlowMin fetches the minute net flow list once over HTTP, and startPolling keeps receiving
 * pushed lists; both copy each entry into CyreNexTodayResp and write todayList on the main thread,
 * so observers see whichever result arrived last. loadMinuteQuotes separately fetches an index's
 * minute quotes and publishes them, with trading day and previous close, to indexCache. Each
 * loader cancels its own previous request before starting, and onCleared cancels all three.
 */
package com.soltetec.meta.ui.fragment.northfound

import androidx.lifecycle.MutableLiveData
import app.chart9.QuoteConverter
import app.support.numbers.runOnMainThread
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.socketprovider.QuotationMessageMapper
import com.soltetec.meta.data.CyreNexIndexCacheData
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import meta.cyrenex.CyreNexMessageListener
import meta.cyrenex.CyreNexSubscriber
import meta.cyrenex.TopicSubscription
import quote.QuoteApi
import resource.ui.CallbackObserver
import resource.ui.ErrorHandlingSubscriber
import rx.schedulers.Schedulers
import timeutil.TimeUtils

class CyreNexTodayEViewModel : ChartCardTitleViewModel() {

    /**
     * Set to null when the HTTP load fails or returns nothing, so observers must treat null as no
     * data.
     */
    val todayList = MutableLiveData<List<CyreNexTodayResp>>()
    val indexCache = MutableLiveData<CyreNexIndexCacheData>()

    /**
     * Handles of in-flight work, kept so a repeated call or onCleared can cancel them.
     */
    private var quoteSubscription: rx.Subscription? = null
    private var netFlowDisposable: Disposable? = null
    private var pollTask: TopicSubscription? = null

    fun loadNetFlowMin() {
        // Disposing the earlier request first stops a slow older response from overwriting a newer
        // list.
        netFlowDisposable?.dispose()
        netFlowDisposable = HttpApiFactory.getFeatureNewQuoteRx2().fetchCyreNexNetFlowMin()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Result<List<NewCyreNexTodayResp>>>() {
                override fun onNext(t: Result<List<NewCyreNexTodayResp>>) {
                    super.onNext(t)
                    // Data is published only when the success flag is set and the list is
                    // non-empty; every other case falls through to null plus sendApiError.
                    if (t.isNewSuccess && !t.data.isNullOrEmpty()) {
                        sendApiSuccess()
                        // Field-by-field copy from the network model into the chart model, keeping
                        // the server order.
                        val resp = t.data.map {
                            CyreNexTodayResp(
                                it.minTime,
                                it.hgtNetFlow,
                                it.sgtNetFlow,
                                it.northNetFlow,
                                it.isTradeDay,
                                it.isTradeTime
                            )
                        }.toMutableList()
                        todayList.value = resp
                        return
                    }
                    todayList.value = null
                    sendApiError()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    todayList.value = null
                    sendApiError()
                }
            })
    }

    fun loadMinuteQuotes(market: String, code: String, millis: Long?) {
        // A null time returns before the old subscription is cancelled, so an earlier request can
        // still publish to indexCache.
        if (millis == null) {
            return
        }
        quoteSubscription?.unsubscribe()

        // Returns an empty list when minDataCount is zero, so the mapper and converter only see
        // responses that contain minute data.
        val getMinuteQuotes: (Service.ResponseMinWithStatistics) -> List<QuoteData> = { responseMin ->
            if (responseMin.minDataCount > 0) {
                val minutes = QuoteConverter.convertQuotes(
                    QuotationMessageMapper.toMinWithStatisticsList(
                        responseMin
                    )
                )
                minutes
            } else {
                ArrayList<QuoteData>()
            }
        }

        // millis / 1000 turns milliseconds into seconds with integer division, e.g. 5_500 becomes
        // 5, before the time is formatted for the request.
        quoteSubscription =
            QuoteApi.getInstance().getMinWithStatistics(market, code, "-1", TimeUtils.toRequestTime(millis / 1000))
                .map {
                    getMinuteQuotes(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandlingSubscriber<List<QuoteData>>() {
                    override fun onNext(quotes: List<QuoteData>?) {
                        // An empty list or a first quote without tradeDate publishes nothing,
                        // leaving indexCache at its previous value.
                        if (quotes.isNullOrEmpty() || quotes[0].tradeDate == null) {
                            return
                        }
                        // Trading day and previous close come from the first quote; the full list
                        // and requested code are kept so observers can tell which index the cache
                        // holds.
                        val data = CyreNexIndexCacheData(
                            TimeUtils.toTradingDay(quotes[0].tradeDate.millis / 1000),
                            quotes[0].preClose,
                            quotes,
                            code
                        )
                        indexCache.value = data
                    }
                })
    }

    fun startPolling() {
        // Cancelling first keeps at most one push subscription alive.
        stopPolling()
        pollTask = CyreNexSubscriber.subscribe5(object : CyreNexMessageListener() {

            override fun onDataReceived(resp: List<NewCyreNexTodayResp>?) {
                // runOnMainThread lets setValue be used whatever thread delivers the message.
                runOnMainThread {
                    // A null message clears the list, while an empty one is published as an empty
                    // list, unlike loadNetFlowMin which turns empty into null.
                    if (resp == null) {
                        todayList.value = null
                    } else {
                        val list = resp.map {
                            CyreNexTodayResp(
                                it.minTime,
                                it.hgtNetFlow,
                                it.sgtNetFlow,
                                it.northNetFlow,
                                it.isTradeDay,
                                it.isTradeTime
                            )
                        }.toMutableList()
                        todayList.value = list
                    }
                }
            }
        })
    }

    fun stopPolling() {
        pollTask?.unsubscribe()
    }

    override fun onCleared() {
        // Releases all three handles before the base class clears its own state.
        netFlowDisposable?.dispose()
        quoteSubscription?.unsubscribe()
        stopPolling()
        super.onCleared()
    }
}
