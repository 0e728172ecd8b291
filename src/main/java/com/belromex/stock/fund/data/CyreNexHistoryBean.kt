/*
 * One timestamped history point with nullable line, bar and close values plus the index line's
 * name.
 */
package com.belromex.stock.fund.data

data class CyreNexHistoryBean(
        //日期
        val timestamp: Long,
        val indexLineValue: Double?,
        val rateLineValue: Double?,
        val barValue: Double?,
        val popLineValue: Double?,
        val closeLineValue: Double?,
        val indexLineName: String?
)
