/*
 * Holds one stock's adjustment history record: its price, direction and move-in and move-out
 * prices and times, as a HistoryStockPoolItem built with fixed constructor arguments.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

import com.sina.ggt.httpprovidermeta.data.multidimensional.HistoryStockPoolItem

/**
 * Every field defaults to null, so a record can be built from partial data.
 */
data class AdjustHistoryListData(
    val secuCode: String? = null,     //	标的代码
    val secuName: String? = null,     //标的名称
    val market: String? = null,     //交易所
    val lastPx: Double? = null,     //最新价
    val pxChangeRate: Double? = null,     //涨跌幅
    val direction: Int? = null,     //方向
    val callInPx: Double? = null,     //调入价
    val callInTimeStamp: Long? = null,     //调入时间
    val callOutPx: Double? = null,     //调出价
    val callOutTimeStamp: Long? = null,     //调出时间
) : HistoryStockPoolItem(1, "") {
    /**
     * Returns secuCode passed through notNullOrEmpty.
     */
    fun getSymbolStr() = secuCode.notNullOrEmpty()
    /**
     * Returns secuName passed through notNullOrEmpty.
     */
    fun getSecuAbbrStr() = secuName.notNullOrEmpty()
}
