package com.soltetec.meta.data

import app.support.numbers.toDoubleOrZero
import kotlin.math.abs
import kotlin.math.max

/**
 * 行业资金流入
 **/
data class IndustryGarlaLinResult(
    val market: String?,
    val name: String?,
    /***
     * 大单净流入(金额)
     */
    val netFlowBig: Double?,
    /****
     * 小单净流入(金额)
     */
    val netFlowSmall: Double?,
    val selectedPeriodBig: Double?,
    val selectedPeriodSmall: Double?,
    val symbol: String?,
) {

    //大单净流入的格式化
    var netFlowBigFormat: String? = null
    /**
     * Never set here, so it stays null until a caller assigns it.
     */
    var netFlowSmallFormat: String? = null

    /**
     * True only for a strictly positive converted value, so zero gives false.
     */
    fun compare(double: Double?): Boolean {
        return double.toDoubleOrZero() > 0.0
    }

    /**
     * Larger absolute flow, e.g. big -5.0 and small 3.0 give 5.0.
     */
    fun getMaxCount(): Double {
        val count1 = netFlowBig.toDoubleOrZero()
        val count2 = netFlowSmall.toDoubleOrZero()
        val a = abs(count1)
        val b = abs(count2)
        return max(a, b)
    }
}
