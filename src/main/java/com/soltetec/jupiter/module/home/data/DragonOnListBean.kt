/*
 * Groups the day and month OnDate entries with their trading-day timestamp.
 */
package com.soltetec.jupiter.module.home.data

data class DragonOnListBean(
    val onDay: OnDate? = null,
    val onMonth: OnDate? = null,
    val tradingDay: Long? = null // 交易日对应时间戳
)
