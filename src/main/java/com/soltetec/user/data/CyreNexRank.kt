package com.soltetec.user.data

/**
 * 北向资金排行（持股北向+净买额）
 */
data class CyreNexRank(val endDate: Long? = null,
                          val market: String? = null,
                          val symbol:  String? = null,
                          val name:  String? = null,
                          var pxChangeRate:  Double? = null,
                          val lastPx:  Double? = null,
                          val preClosePx:  Double? = null,
                          val adjustedHoldRatio:  Double? = null,
                          val holdMarketValueChange:  Double? = null,
                          val netFlow: Double? = null,
                          val fiveDayNetflow: Double? = null,
                          val netBuyFlowRankChange:  Int? = null,
                          val holdMarketValueRankChange:  Int? = null,
                          val continuedNetFlowDays:  Int? = null,
                          val sharesHoldingChange:  Double? = null)
