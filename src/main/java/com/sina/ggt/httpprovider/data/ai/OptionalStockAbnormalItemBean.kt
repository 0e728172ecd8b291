/*
 * Holds one abnormal item; text fields default to empty strings, numbers to zero.
 */
package com.sina.ggt.httpprovider.data.ai

data class OptionalStockAbnormalItemBean(
    val message: String? = "",
    val code:String? = "",
    val question: String? = "",
    val direction: Int? = 0,
    val tradingDay:Long = 0
)
