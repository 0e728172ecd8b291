package com.soltetec.jupiter.module.peldatec.data

/**
 * 市场情绪竞价详细数据类
 *
 * @property stockName 股票名称
 * @property symbol 股票编码
 * @property market 股票市场归属
 * @property industryMarket 行业编码归属市场
 * @property industryName 行业名称
 * @property industryCode 行业编码
 * @property industryValid 行业编码是否有效
 * @property pxChangeRate 涨跌幅（%）
 * @property biddingPxChangeRate 竞价涨跌幅度（%）
 * @property businessBalance 交易金额（人民币）
 * @property circulationValue 流通市值（人民币）
 * @property countContLimit 连板数（表示股票连续涨停的次数）
 */
data class BiddingBean
(
        val stockName: String?,
        val symbol:String?,
        val market:String?,
        val industryMarket:String?,
        val industryName:String?,
        val industryCode:String?,
        val industryValid:Boolean?,
        val pxChangeRate: Double?,
        val biddingPxChangeRate:Double?,
        val businessBalance:Double?,
        val circulationValue:Double?,
        val countContLimit:Long?
){
    //判断industryValid是否为true
    fun isIndustryValid():Boolean{
        // A missing flag (null) counts as invalid, the same as false, so callers always get a
        // plain Boolean.
        return industryValid == true
    }
    //由symbol和market拼出行情标识
    fun stockMarketCode():String{
        // Both symbol and market may be null here; the call is made on the nullable symbol, so
        // stockMarketCodeStr decides what a missing part yields.
        return stockMarketCodeStr(symbol, market)
    }
}
