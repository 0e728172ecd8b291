/*
 * Holds one fund-flow point and formats its net amount and main-fund ratio as labels. The net
 * amount is scaled by the unit divisors set in init, and the ratio is shown as a percentage.
 */
package com.nortevio.stock.chartmeta.model

import java.text.DecimalFormat

data class FundFlowGrp(
    val feedTimestamp: Long? = null,
    val fundFlow: Double? = null,
    val ratioMain: Double? = null
) {
    /**资金额 万位、亿位 */
    private var ten_thousand: Long = 0

    private var one_billion: Long = 0

    /**
     * These divisors are not constructor properties, so they take no part in the data class's
     * equals or copy.
     */
    init {
        ten_thousand = 10000
        one_billion = 100_000_000
    }
    /**
     * 格式化金额大小，按单位区分
     * @param d 金额
     */
    private fun formatSell(d: Float): String {
        // The checks use a strict greater-than. So 100,000,000 fails the first check and is shown
        // as 10000 with "万", while 123,456,789 is divided to 1.23456789 and gets "亿".
        return if (Math.abs(d) / one_billion > 1) //大于1亿
            numToTwoDecimal(d / one_billion) + "亿"
        else if (Math.abs(d) / ten_thousand > 1) //大于万
            numToTwoDecimal(d / ten_thousand) + "万"
        else
            numToTwoDecimal(d)
    }

    private fun numToTwoDecimal(num: Float): String {
        return decimalFormatF2.format(num)
    }

    /**
     * 获取净额
     */
    fun getNet(): String {
        return "净额:" + (if (fundFlow == null) "--" else formatSell(fundFlow.toFloat()))
    }

    /**
     * 获取占比
     */
    fun getProportion(): String {
        // The ratio is multiplied by 100, so 0.1234 becomes "占比:12.34%".
        return "占比:" + (if (ratioMain == null) "--" else DecimalFormat("0.00").format(ratioMain * 100) + "%")
    }
}
