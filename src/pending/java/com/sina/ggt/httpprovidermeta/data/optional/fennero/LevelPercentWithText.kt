/*
 * Works out the shares of rising, flat and falling stocks. Each getter divides its own count by
 * the sum of all three, counting a missing count as zero. When its own count is null, it returns
 * the preset percentage instead.
 */
package com.sina.ggt.httpprovidermeta.data.optional.fennero

import app.support.numbers.toFloatOrZero

data class LevelPercentWithText(
    //上涨总家数
    val upCount: Float? = null,
    //平盘总家数
    val flatCount: Float? = null,
    //下跌总家数
    val downCount: Float? = null,
    //上涨展示数字
    val upText: String? = "",
    //平盘展示数字
    val flatText: String? = "",
    //下跌展示数字
    val downText: String? = "",
    //上涨家数占比
    val upPer: Float = 0f,
    //平盘家数占比
    val flatPer: Float = 0f,
    //下跌家数占比
    val downPer: Float = 0f
) {

    /**
     * 上涨家数占比
     */
    val adapterHigh: Float
        get() = if (upCount == null) {
            upPer
        } else {
            // Example: up 3, down 1 and flat null give a divisor of 4 and a share of 0.75.
            val divisor: Float = upCount + downCount.toFloatOrZero() + flatCount.toFloatOrZero()
            // A zero total returns 0 rather than dividing by zero.
            if (divisor == 0f) 0f else upCount / divisor
        }

    /**
     * 平盘家数占比
     */
    val adapterMiddle: Float
        get() = if (flatCount == null) {
            flatPer
        } else {
            val divisor: Float = upCount.toFloatOrZero() + downCount.toFloatOrZero() + flatCount
            if (divisor == 0f) 0f else flatCount / divisor
        }

    /**
     * 下跌家数占比
     */
    val adapterLow: Float
        get() = if (downCount == null) {
            downPer
        } else {
            // This is the same division as the other shares, so with all three counts set and a
            // positive total, the shares add up to about 1.
            val divisor: Float = upCount.toFloatOrZero() + downCount + flatCount.toFloatOrZero()
            if (divisor == 0f) 0f else downCount / divisor
        }

}
