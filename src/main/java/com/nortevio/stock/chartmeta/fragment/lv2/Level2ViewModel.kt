/*
 * Keeps a repeating quote subscription for one stock and publishes the first price level of each
 * side as LiveData. setStock must come before refreshData, which does nothing without a stock.
 * Each refresh cancels the previous subscription first. The callback is built with a handler on a
 * private HandlerThread, and postValue carries results to observers from that thread. onCleared
 * cancels the subscription and quits the thread.
 */
package com.nortevio.stock.chartmeta.fragment.lv2

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.socket.PendingRequest
import app.socket.QuoteCallback
import app.socket.QuoteRequests
import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.data.Stock
import com.lorneza.data.level2.EntrustPriceLevel
import com.lorneza.data.level2.EntrustTransInfoTop1

internal class Level2ViewModel : ViewModel() {

    private var stock: Stock? = null
    private var subscription: PendingRequest? = null
    /**
     * Started at construction so its looper exists when computeHandler is built on the next field;
     * it is quit only in onCleared.
     */
    private val computeThread = HandlerThread("Level2DataComputeThread").apply {
        start()
    }
    private val computeHandler = Handler(computeThread.looper)

    private var buyLevels:MutableLiveData<EntrustPriceLevel> = MutableLiveData()
    private var sellLevels:MutableLiveData<EntrustPriceLevel> = MutableLiveData()


    fun getSellLevels(): MutableLiveData<EntrustPriceLevel> {
        return buyLevels
    }

    fun getBuyLevels(): MutableLiveData<EntrustPriceLevel> {
        return sellLevels
    }


    fun refreshData() {
        // Cancelled first so that a repeated refresh does not leave two subscriptions posting to
        // the same LiveData.
        if (subscription != null) subscription!!.cancel()
        stock?.let {
            subscription = QuoteRequests.requestEntrustTransTop1(it, true, Service.FrequencyType.OnceIn1Second, object : QuoteCallback<List<EntrustTransInfoTop1>>(computeHandler) {
                override fun onSuccess(data: List<EntrustTransInfoTop1>?) {

                    data?.let {
                        // An empty list returns early and leaves both LiveData values unchanged,
                        // whereas a missing or empty side below posts null.
                        if (it.isEmpty()){
                            return
                        }
                        if (it.first().sellPriceLevels != null && it.first().sellPriceLevels.isNotEmpty()) {
                            getSellLevels().postValue(it.first().sellPriceLevels.first())
                        }else{
                            getSellLevels().postValue(null)
                        }
                        if (it.first().buyPriceLevels != null && it.first().buyPriceLevels.isNotEmpty()) {
                            getBuyLevels().postValue(it.first().buyPriceLevels.first())
                        }else{
                            getBuyLevels().postValue(null)
                        }

                    }
                }
            })
        }
    }


    fun setStock(stock: Stock) {
        this.stock = stock
    }

    fun cancelRequest() {
        if (subscription != null) {
            subscription!!.cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelRequest()
        computeThread.quit()
    }
}
