/*
 * Holds one trading day's financing and securities-lending amounts, all defaulting to zero.
 */
package com.sina.ggt.httpprovider.data.quote

data class RzrqInfo(
    val financeValue: Double? = 0.0, //当前融资金额
    val securityValue: Double? = 0.0, //当前融券金额
    val tradingDay: Long? = 0 //交易日
)
