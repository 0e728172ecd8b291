/*
 * Holds Long turnover figures for four size groups, current and five-day, with text summaries and
 * a time string.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class MainFundingModel(
        val fiveDayLargeGrpTurnoverInSubOut: Long = 0L,
        val fiveDayLittleGrp_TurnoverInSubOut: Long = 0L,
        val fiveDayMediumGrpTurnoverInSubOut: Long = 0L,
        val fiveDaySuperGrpTurnoverInSubOut: Long = 0L,
        val historyFundContent: String = "",
        val historyFundTotal: List<HistoryFundTotal>?,
        val largeGrpTurnoverInSubOut: Long = 0L,
        val littleGrpTurnoverInSubOut: Long = 0L,
        val mainFundContent: String = "",
        val mediumGrpTurnoverInSubOut: Long = 0L,
        val superGrpTurnoverInSubOut: Long = 0L,
        val fundFlowContent: String = "",
        val turnoverTime: String = ""
)
