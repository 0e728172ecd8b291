package com.soltetec.newstar.module.quote.optional.marketindexv2.main

import app.common2.MarketIndex

/**
 * The three index groups of the market-index card (上证 / 深证 / 创业板), each with the indices
 * it pages through; the first one is the group's headline index.
 */
enum class MarketIndexGroup(val market: String, val marketIndexArray: Array<MarketIndex>) {
    SH_MARKET_TYPE("上证", arrayOf(MarketIndex.SH, MarketIndex.SZ50, MarketIndex.HS300)),
    SZ_MARKET_TYPE("深证", arrayOf(MarketIndex.SZ, MarketIndex.ZXZB)),
    CY_MARKET_TYPE("创业板", arrayOf(MarketIndex.CYB));

    companion object {
        /** The group with this display name, or null for an unknown name. */
        fun fromMarket(market: String?): MarketIndexGroup? = values().firstOrNull { it.market == market }
    }
}
