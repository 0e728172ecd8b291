/*
 * Carries InfoHold entries with update and trading-day timestamps; getTradeDay returns 0 when the
 * trading day is null.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

data class CyreNexHold(
        val count: Int? = 0,
        val info: List<InfoHold>? = emptyList(),
        val latestUpdateTime: Long? = 0,
        val latestTradingDay: Long? = 0,
        val type: Int? = 0) {

    fun getTradeDay(): Long {
        return latestTradingDay ?: 0
    }
}
