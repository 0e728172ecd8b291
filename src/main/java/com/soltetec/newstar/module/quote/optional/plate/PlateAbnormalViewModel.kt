/*
 * Loads the newest plate alarm, publishes it through alarmLiveDataView and requests quotes for its
 * stocks. Every outcome of loadPlateAlarms ends in subscribeAbnormalSector, and each pushed sector
 * event calls loadPlateAlarms again, so fetching and subscribing alternate for as long as pushes
 * arrive. The quote job and the push subscription are the shared state, and release tears both
 * down.
 */
package com.soltetec.newstar.module.quote.optional.plate

import androidx.lifecycle.MutableLiveData
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.model.AbnormalModel
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.data.QuoteAlarmStockResult
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription

class PlateAbnormalViewModel : LifecycleViewModel() {

    private val abnormalModel by lazy { AbnormalModel() }

    /**
     * Starts as null and is set back to null on error, on a failed result or on an empty list, so
     * observers never keep an alarm that is out of date.
     */
    private val alarmLiveData = MutableLiveData<QuoteAlarm?>(null)

    /**
     * 最新异动数据
     */
    val alarmLiveDataView = alarmLiveData

    private var refreshJob: SubscriptionRegistry? = null

    private var subscription: StockAbnormalSubscription? = null


    fun loadPlateAlarms() {
        abnormalModel.getPlateAlarms(System.currentTimeMillis(), 1, 1)
            .subscribe(object : ResultSubscriber<Result<List<QuoteAlarm>>>() {

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // A failed request still resubscribes, so the next pushed event retries the
                    // load.
                    alarmLiveData.value = null
                    subscribeAbnormalSector()
                }

                override fun onNext(t: Result<List<QuoteAlarm>>) {
                    if (t.isNewSuccess()) {
                        val data = t.data
                        if (!data.isNullOrEmpty()) {
                            // Only the first alarm in the returned list is published and quoted.
                            val first = data.first()
                            alarmLiveData.value = first
                            refreshStocks(first.Stocks.map { it.toStock() })
                        } else {
                            alarmLiveData.value = null
                        }
                    } else {
                        alarmLiveData.value = null
                    }
                    // Must run after refreshStocks, because that call goes through release, which
                    // also unsubscribes the push listener; this line restores it.
                    subscribeAbnormalSector()
                }
            })
    }

    private fun subscribeAbnormalSector() {
        // Drops the previous listener before replacing it, so only one is active; otherwise each
        // reload would add another listener.
        subscription?.unSubscribe()
        subscription = StockAbnormalConnectionApi.subscribeAbnormalSector(object : StockAbnormalMessageListener() {

            override fun onReceiveAbnormalSector(events: QuoteAlarmStockResult?) {
                super.onReceiveAbnormalSector(events)
                loadPlateAlarms()
            }
        })
    }

    private fun refreshStocks(stocks: List<Stock>?) {
        // A null or empty list leaves the current quote job running; otherwise release cancels it
        // before the new request takes its place.
        if (!stocks.isNullOrEmpty()) {
            release()
            refreshJob = QuoteRequests.requestQuotesDirect(stocks)
        }
    }

    private fun SubscriptionRegistry?.cancelJob() {
        this?.cancelAll()
    }

    fun release() {
        refreshJob.cancelJob()
        subscription?.unSubscribe()
    }

}
