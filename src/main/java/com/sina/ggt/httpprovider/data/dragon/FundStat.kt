/*
 * Groups a nullable HistorySelectedStat list with two nullable MaxBuySalesSumStock entries, all
 * defaulting to null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class FundStat(
        val historySelectedStat: List<HistorySelectedStat>? = null,
        val maxBuySumStock: MaxBuySalesSumStock? = null,
        val maxSalesSumStock: MaxBuySalesSumStock? = null
)
