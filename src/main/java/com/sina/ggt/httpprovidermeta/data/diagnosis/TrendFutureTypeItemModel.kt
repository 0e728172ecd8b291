/*
 * Holds one instrument match as text: source and destination markets, codes and names, a
 * destination id, trade day, begin and end time, similarity, rank and a twenty-day up/down value,
 * each defaulting to an empty string.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class TrendFutureTypeItemModel(
        val SrcMarket: String = "",
        val SrcInstCode: String = "",
        val TradeDay: String = "",
        val DestMarket: String = "",
        val DestInstId: String = "",
        val DestInstCode: String = "",
        val DestInstName: String = "",
        val BeginTime: String = "",
        val EndTime: String = "",
        val Similarity: String = "",
        val Rank: String = "",
        val SrcInstName: String = "",
        val AfterTwentyDayUpdown: String = ""
)
