package com.soltetec.jupiter.module.peldatec.data

/**
 * 市场情绪跌停数据类
 *
 * @property stockName 股票名称
 * @property symbol 股票编码
 * @property market 股票市场归属
 * @property industryMarket 行业编码归属市场
 * @property industryName 行业名称
 * @property industryCode 行业编码
 * @property industryValid 行业编码是否有效
 * @property dropStopTime 跌停时间
 * @property netTurnover 净成交额（人民币）
 * @property businessBalance 交易金额（人民币）
 * @property circulationValue 流通市值（人民币）
 * @property countContLimit 连续跌停天数
 * @property limitShareMax 盘后封流比
 * @property limitShare 盘中封流比
 */
data class DropStopBean
(
        val stockName:String?,
        val symbol:String?,
        val market:String?,
        val industryMarket:String?,
        val industryName:String?,
        val industryCode:String?,
        val industryValid:Boolean?,
        val dropStopTime:Long?,
        val netTurnover:Double?,
        val businessBalance:Double?,
        val circulationValue:Double?,
        val countContLimit:Long?,
        val limitShareMax:Double?,
        val limitShare:Double?
)
{
    //判断industryValid是否为true
    fun isIndustryValid():Boolean{
        // A null industryValid is treated as false, so stocks whose industry flag is absent are
        // handled as having no valid industry code.
        return industryValid == true
    }
    //由symbol和market拼出行情标识
    fun stockMarketCode():String{
        // symbol and market are nullable and passed unchecked; stockMarketCodeStr, not this bean,
        // handles a missing symbol or market.
        return stockMarketCodeStr(symbol, market)
    }
}
