package com.nortevio.stock.chartmeta.util

/**
 * status holds the same integer codes that MarketTradeStatusMapper.toTradeStatus maps from.
 */
enum class TradeStatus(val status: Int, val label: String) {

    // trade invalid
    TradeInvalid(1, ""),

    // trade start
    TradeStart(2, "开盘"),

    // now trade ing
    TradeIng(3, "盘中"),

    // trade closed
    TradeClose(4, "收盘"),

    // rest
    TradeRest(5, "休盘"),
    ;
}
