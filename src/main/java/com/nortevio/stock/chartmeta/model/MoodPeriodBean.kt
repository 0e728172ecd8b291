/*
 * Holds one period's timestamp, two Float lines and three Int values, all nullable, and builds
 * labelled display strings for the two lines.
 */
package com.nortevio.stock.chartmeta.model

import com.nortevio.stock.chartmeta.util.NumberFormatUtils

/**
 * @feedTimestamp :时间
 *
 * @m3b           :细线 float
 *
 * @bbi           :粗线 float
 **/
class MoodPeriodBean(val feedTimestamp: Long? = null,
                     val m3b: Float? = null,
                     val bbi: Float? = null,
                     val stickcandle: Int? = null,
                     val partlineA: Int? = null,
                     val partlineB: Int? = null){
    fun gBbi():String{
        // Widens bbi to Double before formatting with a two-decimal pattern; a null bbi yields the
        // label followed by -- instead.
        return bbi?.let{ "粗线B：${NumberFormatUtils.formatWithPattern(it.toDouble(),"0.00")}"}?:"粗线B：--"
    }

    fun gM3b():String{
        // Same scheme as gBbi, but labels the m3b value.
        return m3b?.let{ "细线A：${NumberFormatUtils.formatWithPattern(it.toDouble(),"0.00")}"}?:"细线A：--"
    }
}
