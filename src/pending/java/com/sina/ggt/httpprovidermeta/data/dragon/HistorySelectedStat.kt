/*
 * An immutable summary over statPeriod days of listing counts, net buying and turnover, holding
 * averages, sums and ranks; every field is nullable.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * Each rank is split across two strings, so rank 3 among 120 stocks would be numerator "3" and
 * denominator "120"; the count fields are strings, while the money averages and sums are Doubles.
 */
data class HistorySelectedStat(
        val countAverage: String? = null,
        val countNumber: String? = null,
        val countRankDenominator: String? = null, //龙虎榜上榜次数排名分母，表示统计龙虎榜上榜次数的股票数量
        val countRankNumerator: String? = null, //龙虎榜上榜次数排名分子，表示排名
        val netAverage: Double? = null,
        val netRankDenominator: String? = null, //龙虎榜净买入金额排名分母，表示统计龙虎榜净买入金额的股票数量
        val netRankNumerator: String? = null, //龙虎榜净买入金额排名分子，表示排名
        val netSum: Double? = null,
        val statPeriod: Int? = null, //统计天数
        val totalAverage: Double? = null,
        val totalRankDenominator: String? = null, //龙虎榜成交金额排名分母
        val totalRankNumerator: String? = null, //龙虎榜成交金额排名分子
        val totalSum: Double? = null
)
