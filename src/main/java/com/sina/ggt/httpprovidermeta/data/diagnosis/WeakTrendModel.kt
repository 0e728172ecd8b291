/*
 * Holds a weak-trend zone code and trading day, and turns both into display text.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.text.SimpleDateFormat

data class WeakTrendModel(
    val area:Int? = 0,//weakTrend
    val recordTimestamp:Long? = 0,//weakTrend
    val tradingDay:Long = 0,


) {
    fun getDate():String {
        if (tradingDay == 0L){
            return ""
        }
        // Seconds times 1000 gives milliseconds, formatted in the device's default time zone, then
        // 更新 is appended.
        return SimpleDateFormat("MM-dd HH:mm").format(tradingDay * 1000)+"更新"
    }

    fun showWeakTrend():String {
        return when(area){
            0 -> ""
            1 -> "压力区"
            1 -> "压力区"
            2 -> "持仓区"
            3 -> "观望区"
            4 -> "支撑区"
            else -> {""}
        }
    }
}
