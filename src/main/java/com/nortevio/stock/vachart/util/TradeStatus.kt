/*
 * Trading session states, each with the integer code MarketTradeStatus matches on and a Chinese
 * display label; TradeInvalid has an empty label.
 */
package com.nortevio.stock.vachart.util

enum class TradeStatus(val status: Int, val label: String) {

    /**
     * 无效状态，用于兜底
     */
    TradeInvalid(1, ""),

    /**
     * 开盘
     */
    TradeStart(2, "开盘"),

    /**
     * 开市中
     */
    TradeIng(3, "盘中"),

    /**
     * 闭市
     */
    TradeClose(4, "收盘"),

    /**
     * 休市
     */
    TradeRest(5, "休盘");
}
