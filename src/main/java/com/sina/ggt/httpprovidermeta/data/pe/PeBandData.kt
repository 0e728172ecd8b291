/*
 * Holds one stock's PE band response and turns the nullable fields of its info into display
 * strings, showing "- -" whenever a value is missing. A red or green color resource is picked from
 * the historical percentile. Every getter reads info again on each access, so nothing is cached.
 */
package com.sina.ggt.httpprovidermeta.data.pe

import com.soltetec.meta.R
import util.DecimalUtils

data class PeBandData(
    //市场简称
    val market: String?,
    //股票代码
    val symbol: String?,
    //股票名称
    val name: String?,
    //涨跌幅率
    val pxChangeRate: String?,
    val info: PeBandInfoData?,
    val line: List<PeBandLineData>?
) {

    /**
     * 估值水平(Pe历史分位)
     */
    val valuationHistoryValue: String
        get() {
            // The position is a fraction, so it is scaled to a percentage and rounded to zero
            // decimals before the Int conversion. For example, 0.376 becomes 37.6 before rounding.
            return if (info?.valuationHistoryPosition == null) {
                "- -"
            } else {
                "${
                    DecimalUtils.roundDecimal(
                        info.valuationHistoryPosition * 100.toDouble(),
                        0
                    ).toInt()
                }%"
            }
        }

    /**
     * Pe(ttm)
     */
    val pettmValue: String
        get() {
            return if (info?.pettm == null) {
                "- -"
            } else {
                // Formatted to two decimal places by DecimalUtils.
                DecimalUtils.formatDecimal(info.pettm.toDouble(), 2)
            }
        }

    /**
     * 排名
     * 数据为0时，显示"- -"
     */
    val rankValue: String
        get() {
            // Zero counts as missing here, unlike rankNumValue below, which shows a 0 as "0".
            return if (info?.rank == 0 || info?.rank == null) {
                "- -"
            } else {
                "${info.rank}"
            }
        }

    /**
     * 行业排名
     */
    val rankNumValue: String
        get() {
            return if (info?.rankNum == null) {
                "- -"
            } else {
                "${info.rankNum}"
            }
        }

    /**
     * 行业Pe(ttm)均值
     */
    val plateAvgValue: String
        get() {
            return if (info?.plateAvg == null) {
                "- -"
            } else {
                DecimalUtils.formatDecimal(info.plateAvg.toDouble(), 2)
            }
        }

    /**
     * 历史分位低于50%时为红色，否则为绿色
     */
    val valuationHistoryValueColor: Int
        get() {
            // A null position also gives red. For example, 0.49 scales to 49, which is below 50
            // and gives red, while 0.5 scales to 50 and gives green.
            val color = if (info?.valuationHistoryPosition == null
                || info.valuationHistoryPosition * 100F < 50F
            ) {
                R.color.common_quote_red
            } else R.color.common_quote_green
            return color
        }
}
