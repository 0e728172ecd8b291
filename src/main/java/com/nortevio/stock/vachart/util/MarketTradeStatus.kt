/*
 * Remembers the latest trade status per market in a process-wide map keyed "hs", "hk" or "us".
 * recordMarketStatus converts the raw integer through toTradeStatus before storing it.
 */
package com.nortevio.stock.vachart.util

import com.lorneza.data.Stock

/**
 * 描述:  盘口交易状态
 */
object MarketTradeStatus {

    //记录 hs\hk\us 各市场的交易状态
    @JvmStatic
    private val statusByMarket: HashMap<String, TradeStatus> = hashMapOf()

    /**
     * 不可用的状态返回 TradeStatus.TradeInvalid
     */
    private fun toTradeStatus(status: Int?): TradeStatus = when (status) {
        // Null, and any code matching no TradeStatus (for example 9), map to TradeInvalid.
        null -> TradeStatus.TradeInvalid
        TradeStatus.TradeInvalid.status -> TradeStatus.TradeInvalid
        TradeStatus.TradeStart.status -> TradeStatus.TradeStart
        TradeStatus.TradeIng.status -> TradeStatus.TradeIng
        TradeStatus.TradeClose.status -> TradeStatus.TradeClose
        TradeStatus.TradeRest.status -> TradeStatus.TradeRest
        else -> TradeStatus.TradeInvalid
    }

    //hs\hk\us
    fun recordMarketStatus(stock: Stock?, status: Int?) {
        // A null stock records nothing; a stock that passes more than one market check writes each
        // matching key.
        stock?.let {
            if (it.isHsMarket()) statusByMarket["hs"] = toTradeStatus(status)
            if (it.isHkMarket()) statusByMarket["hk"] = toTradeStatus(status)
            if (it.isUsMarket()) statusByMarket["us"] = toTradeStatus(status)
        }
    }
}
