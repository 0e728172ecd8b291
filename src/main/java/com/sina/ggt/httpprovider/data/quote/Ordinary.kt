/*
 * Flat record of abnormal tags and type, buy and sale lists, counts, amounts and two Long trading
 * dates.
 */
package com.sina.ggt.httpprovider.data.quote

/**
 * Every field is nullable with a zero or empty default, so Ordinary() works, yet readers still
 * need null checks.
 */
data class Ordinary(

        val abnormalTags: String? = "",
        val abnormalType: Int? = 0,
        val abnormalTypeDes: String? = "",
        val buyBoList: List<BuyBo>? = emptyList(),
        val saleBoList: List<SaleBo>? = emptyList(),
        val alineNum: Int? = 0,
        val famousNum: Int? = 0,
        val institutionsNum: Int? = 0,
        val dtAmount: Double? = 0.0,
        val buyAmount: Double? = 0.0,
        val netAmount: Double? = 0.0,
        val periodAmount: Double? = 0.0,
        val saleAmount: Double? = 0.0,
        val netForAmount: Double? = 0.0,
        val onNum: Int? = 0,
        val tradingDay: Long? = 0,
        val tradingStartDate: Long? = 0
)
