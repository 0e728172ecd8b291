/*
 * Holds one fund-flow sample and turns its net amount and main ratio into labelled strings,
 * scaling large amounts into 万 or 亿 units.
 */
package com.nortevio.stock.vachart.model

import java.text.DecimalFormat

data class FundFlowGrp(
        val feedTimestamp: Long? = null,
        val fundFlow: Double? = null,
        val ratioMain: Double? = null
) {
    private var ten_thousand: Long = 10000
    private var one_billion: Long = 100000000

    /**
     * Comparisons are strict, so exactly 100000000 goes to the 万 branch as 10000; 250000000 is
     * passed on as 2.5 with "亿".
     */
    private fun formatSell(f: Float): String {
        return when {
            Math.abs(f).div(one_billion) > 1f -> numToTwoDecimal(f / one_billion) + "亿"
            Math.abs(f).div(ten_thousand) > 1f -> numToTwoDecimal(f / ten_thousand) + "万"
            else -> numToTwoDecimal(f)
        }
    }

    private fun numToTwoDecimal(f: Float): String =
            decimalFormatF2.format(f)

    fun getNet(): String = "净额:" + if (fundFlow == null) "--" else formatSell(fundFlow.toFloat())
    /**
     * The "%" belongs to the else branch, so a null ratio yields "占比:--"; 0.1234 yields
     * "占比:12.34%".
     */
    fun getProportion(): String = "占比:" + if (ratioMain == null) "--" else DecimalFormat("0.00").format((ratioMain * 100)) + "%"
}
