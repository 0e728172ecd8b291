/*
 * Holds one stock's fields for a limit-up board entry, with nearly every field nullable. The
 * helpers read only symbol, market, boardType and isValid, and treat the value 1 as the true case.
 */
package com.soltetec.jupiter.module.peldatec.data

/**
 * description : 封装 涨停板块 所用数据
 */
data class TradingBean(
  val boardType: Int?,
  val industryValid: Boolean?,
  val firstUpTime: Long?,
  val symbol: String? = "",
  val market: String? = "",
  val name: String? = "",
  val pxChangeRate: Double? = null,
  val countContLimit: Int?,
  val latestUpTime: Long? = 0,
  val startBoardTime: Long? = 0,
  val limitShare: Double?,
  val limitShareMax: Double?,
  val contLimitType: Int?,
  val netTurnover: Double? = null,
  val businessBalance: Double? = null,
  val circulationValue: Double? = null,
  val industryCode: String? = null,
  val industryMarket: String? = null,
  val industryName: String? = null,
  val isValid: Int? = 1
) {
  fun stockMarketCode(): String {
    return stockMarketCodeStr(symbol, market)
  }

  fun isOneWord():Boolean{
    // A null or any value other than 1 gives false.
    return boardType!=null&&boardType==1
  }

  /**
   * isValid defaults to 1, so this is true unless it is set otherwise.
   */
  fun isIndustryValid():Boolean{
    return isValid!=null && isValid == 1
  }
}
