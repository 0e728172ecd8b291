/*
 * Subscribes to ten-level price data for one stock, pushed once per second, and forwards each
 * update to a Level2Listener on the main thread. A non-empty update sends its first entry to
 * setPriceLevels, then sends the buy side's share of resting volume to onProgress. Errors call
 * onReset. subscribe cancels any earlier request first, so this model holds at most one stream.
 */
package com.nortevio.stock.chartmeta.vm.model

import app.socket.MainThreadObserver
import app.socket.PendingRequest
import app.socket.QuoteRequests
import app.tick.Level2Listener
import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.data.Stock
import com.lorneza.data.level2.PriceLevelTenInfo

/**
 * 十档行情 Model
 */
class L2TenModel(var presenter: Level2Listener) {

    private var priceLevelTenSubscription: PendingRequest? = null

    /**
     * Returns buy volume divided by the sum of buy and sell volume, using only the first entry.
     * For example, buy 300 and sell 100 give 300/400 = 0.75. A null or empty list, or a total of
     * zero, gives the neutral 0.5.
     */
    private fun calcPercent(levels: List<PriceLevelTenInfo>?): Float {
        if (levels == null || levels.isEmpty()) {
            return 0.5F
        }
        var buyVolume = 0F
        var sellVolume = 0F
        for (buy in levels[0].getBuyPriceLevels()) {
            buyVolume += buy.leftVol.toFloat()
        }
        for (sell in levels[0].getSellPriceLevels()) {
            sellVolume += sell.leftVol.toFloat()
        }

        val total = buyVolume + sellVolume
        if (total == 0F) {
            return 0.5F
        }
        return buyVolume / total
    }

    fun subscribe(stock: Stock) {
        unSubscribe()
        priceLevelTenSubscription = QuoteRequests.requestPriceLevelTen(stock, true, Service.FrequencyType.OnceIn1Second, object : MainThreadObserver<List<PriceLevelTenInfo>>() {
            override fun onSuccess(info: List<PriceLevelTenInfo>?) {
                // Null or empty pushes are dropped, so the listener keeps its last levels and
                // progress.
                if (info == null || info.isEmpty()) {
                    return
                }

                presenter.setPriceLevels(info[0])
                presenter.onProgress(calcPercent(info))
            }

            override fun onError() {
                presenter.onReset()
            }
        })
    }

    fun unSubscribe() {
        priceLevelTenSubscription?.let { it.cancel() }
        priceLevelTenSubscription = null
    }
}
