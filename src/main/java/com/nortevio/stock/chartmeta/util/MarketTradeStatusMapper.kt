/*
 * Turns raw integer trade codes into TradeStatus values and records the latest status per market
 * in a shared map. The map has the keys "hs", "hk" and "us", and updateMarketStatus writes to each
 * key whose market flag is set on the Stock.
 */
package com.nortevio.stock.chartmeta.util

import com.lorneza.data.Stock

import java.util.HashMap

object MarketTradeStatusMapper {
    @JvmField
    val marketStatusMap = HashMap<String, TradeStatus>()
    fun toTradeStatus(status: Int?): TradeStatus {
        // A null code, 1, and any code outside 2..5 all map to TradeInvalid.
        return when (status) {
            null, 1 -> TradeStatus.TradeInvalid      // 无交易
            2 -> TradeStatus.TradeStart       // 开盘
            3 -> TradeStatus.TradeIng         // 盘中
            4 -> TradeStatus.TradeClose       // 收盘
            5 -> TradeStatus.TradeRest        // 休盘
            else -> TradeStatus.TradeInvalid
        }
    }

    fun updateMarketStatus(stock: Stock?, status: Int?) {
        // A null stock changes nothing. The three checks are independent, so a stock flagged for
        // several markets updates each of their keys.
        stock?.run {
            if (stock.isHsMarket) {
                marketStatusMap["hs"] = toTradeStatus(status)
            }
            if (stock.isHkMarket) {
                marketStatusMap["hk"] = toTradeStatus(status)
            }
            if (stock.isUsMarket) {
                marketStatusMap["us"] = toTradeStatus(status)
            }
        }
    }
}
