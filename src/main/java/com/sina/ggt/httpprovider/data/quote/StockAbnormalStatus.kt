/*
 * Holds a mutable status string; isReset is true only for the exact value "reset".
 */
package com.sina.ggt.httpprovider.data.quote

data class StockAbnormalStatus(
        var tradingStatus: String?//股票异动状态
) {
    val isReset: Boolean
        get() = tradingStatus == "reset"
}
