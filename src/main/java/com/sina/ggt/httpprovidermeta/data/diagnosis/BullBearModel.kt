/*
 * Holds one bull/bear signal record and turns it into display text: a label from bu and sel, and a
 * trigger date from tradingDay, which is scaled from seconds to milliseconds.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.text.SimpleDateFormat

/**
 * 牛熊点
 * +bu	integer, 1	牛点
 * +recordTimestamp	long	记录时间
 * +sel	integer, -1	熊点
 * +tradingDay	long, 秒	日期
 */
data class BullBearModel(
        val bu: Int? = 0,
        val recordTimestamp: Long? = 0,
        val sel: Int? = 0,
        val tradingDay: Long = 0
) {
    fun isBear() = (sel != null && sel == -1)
    fun isBull() = (bu != null && bu == 1)

    fun showDate(): String {
        return if (tradingDay == 0L) {
            "触发指标时间 --"
        } else {
            val sdf = SimpleDateFormat("MM月dd日")
            "触发指标时间 " + sdf.format(tradingDay * 1000)
        }
    }

    fun showPoint(): String {
        var point = if (isBull()) "牛点" else ""
        // If both bu is 1 and sel is -1, the bear label wins because it is assigned second.
        point = if (isBear()) "熊点" else point

        return point
    }
}
