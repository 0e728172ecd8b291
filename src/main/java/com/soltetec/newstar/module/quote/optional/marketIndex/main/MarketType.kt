/*
 * Lists three markets, each with a display name and three index entries, and tracks which entry is
 * selected within each market.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main

import app.common2.MarketIndex

/**
 * Description: 沪深市场，港股市场，美股市场枚举
 */

enum class MarketType(val market: String, val marketIndexArray: Array<MarketIndex>) {
    /**
     * 沪深市场
     */
    HS_MARKET_TYPE("沪深", arrayOf(MarketIndex.SH, MarketIndex.SZ, MarketIndex.CYB)),

    /**
     * 港股市场
     */
    HK_MARKET_TYPE("港股", arrayOf(MarketIndex.HSI, MarketIndex.HSCEI, MarketIndex.HSCCI)),

    /**
     * 美股市场
     */
    USA_MARKET_TYPE("美股", arrayOf(MarketIndex.DIA, MarketIndex.QQQ, MarketIndex.SPY));

    /**
     * The selection is held per enum constant, and every caller of that constant shares it. It
     * must stay between 0 and 2 for getCurMarketIndex to index the array.
     */
    var curMarketPosition = 0

    fun getCurMarketIndex() = marketIndexArray[curMarketPosition]

    companion object {

        /**
         * Linear scan by display name; returns null for a null or unmatched name.
         */
        fun findByMarket(market: String?): MarketType? {
            for (type in values()) {
                if (type.market == market) {
                    return type
                }
            }

            return null
        }
    }

}
