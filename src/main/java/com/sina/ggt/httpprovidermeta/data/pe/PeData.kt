/*
 * Holds one symbol's market, name and change rate with a PeInfoData summary and a PeLineData
 * series; the getters turn nullable summary fields into display text, falling back to "- -" when a
 * value is absent.
 */
package com.sina.ggt.httpprovidermeta.data.pe

import util.DecimalUtils

data class PeData constructor(
    val market: String?, val symbol: String?, val name: String?,
    val pxChangeRate: String?, val info: PeInfoData?,
    val line: List<PeLineData>?
) {

    fun getPettmValue(): String {
        return if (info?.pettm == null) {
            "- -"
        } else {
            // The Float is widened to Double and formatted to two decimal places.
            DecimalUtils.formatDecimal(info.pettm.toDouble(), 2)
        }
    }

    fun getPlateAvgValue(): String {
        return if (info?.plateAvg == null) {
            "- -"
        } else {
            DecimalUtils.formatDecimal(info.plateAvg.toDouble(), 2)
        }
    }

    fun getRankValue(): String {
        // A rank of 0 shows as "- -" like a missing rank, while rankNum gets no such check.
        return if (info?.rank == null || info.rank == 0) {
            "- -"
        } else {
            "${info.rank}"
        }
    }

    fun getRankNumValue(): String {
        return if (info?.rankNum == null) {
            "- -"
        } else {
            "${info.rankNum}"
        }
    }
}
