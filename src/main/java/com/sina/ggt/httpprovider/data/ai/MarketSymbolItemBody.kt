package com.sina.ggt.httpprovider.data.ai

/**
 * Both fields default to null, so an item built without arguments carries neither a market nor a
 * symbol.
 */
data class MarketSymbolItemBody(

    /**
     * 统一：市场标识eg. hk  us
     */
    val market: String? = null,
    /**
     * 股票代码
     */
    val symbol: String? = null
)
