/*
 * Holds one record linking a source instrument to a destination instrument, with a trading day, a
 * time window, a similarity score and a rank. Every property has a default, so an instance can be
 * built from any subset of fields.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class TrendStockMessage(
        val SrcMarket: String = "",
        val SrcInstCode: String = "",
        val TradeDay: String = "",
        val DestMarket: String = "",
        val DestInstId: Long = 0,
        val DestInstCode: String = "",
        val DestInstName: String = "",
        val BeginTime: String = "",
        val EndTime: String = "",
        val Similarity: Float = 0f,
        val Rank: Int = 0,
        val SrcInstName: String = "",
        val AfterTwentyDayUpdown: Int = 0
) {
    /**
     * Builds the same text a generated data-class toString would give, listing all thirteen
     * properties in declaration order.
     */
    override fun toString(): String {
        return "TrendStockMessage(SrcMarket=$SrcMarket, SrcInstCode=$SrcInstCode, TradeDay=$TradeDay, DestMarket=$DestMarket, DestInstId=$DestInstId, DestInstCode=$DestInstCode, DestInstName=$DestInstName, BeginTime=$BeginTime, EndTime=$EndTime, Similarity=$Similarity, Rank=$Rank, SrcInstName=$SrcInstName, AfterTwentyDayUpdown=$AfterTwentyDayUpdown)"
    }
}
