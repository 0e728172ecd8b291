/*
 * Wraps a trading status string that may be null.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class StockAbnormalStatus(var tradingStatus: String?) {

    fun isReset(): Boolean {
        // Putting the literal first means a null status returns false.
        return "reset" == tradingStatus
    }
}
