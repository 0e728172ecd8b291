/*
 * Holds one valuation snapshot for a security: pe, pb and psTtm figures, the matching industry
 * averages, a text entry for each, an appraisement value and trading-day fields. Every property
 * has a default, so missing values read as 0.0 or an empty string, not null.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class ValuationLevelItem(
        val appraisement: Double = 0.0,
        val peContent: String = "",
        val pbContent: String = "",
        val psTtmContent: String = "",
        val industryAgvPb: Double = 0.0,
        val industryAvgPe: Double = 0.0,
        val industryAvgPsTtm: Double = 0.0,
        val pb: Double = 0.0,
        val pe: Double = 0.0,
        val psTtm: Double = 0.0,
        val secuAbbr: String = "",
        val secuCode: String = "",
        val tradingday: String = "",
        val turnoverTime: String = ""
) {
    /**
     * Matches the generated data-class format, listing all fourteen properties in declaration
     * order under their names as they stand.
     */
    override fun toString(): String {
        return "ValuationLevelItem(appraisement=$appraisement, peContent=$peContent, pbContent=$pbContent, psTtmContent=$psTtmContent, industryAgvPb=$industryAgvPb, industryAvgPe=$industryAvgPe, industryAvgPsTtm=$industryAvgPsTtm, pb=$pb, pe=$pe, psTtm=$psTtm, secuAbbr=$secuAbbr, secuCode=$secuCode, tradingday=$tradingday, turnoverTime=$turnoverTime)"
    }
}
