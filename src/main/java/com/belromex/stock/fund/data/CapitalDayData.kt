/*
 * Holds one date's capital inflow and outflow figures by big, mid and little tier plus totals;
 * every property is nullable and defaults to zero.
 */
package com.belromex.stock.fund.data

/**
 * Totals carry only an Int, while each tier adds a Double _val field.
 */
data class CapitalDayData(
    val FlowInBigCapital: Int? = 0,
    val FlowInBigCapital_val: Double? = 0.0,
    val FlowInLittleCapital: Int? = 0,
    val FlowInLittleCapital_val: Double? = 0.0,
    val FlowInMidCapital: Int? = 0,
    val FlowInMidCapital_val: Double? = 0.0,
    val FlowInTotalCapital: Int? = 0,
    val FlowOutBigCapital: Int? = 0,
    val FlowOutBigCapital_val: Double? = 0.0,
    val FlowOutLittleCapital: Int? = 0,
    val FlowOutLittleCapital_val: Double? = 0.0,
    val FlowOutMidCapital: Int? = 0,
    val FlowOutMidCapital_val: Double? = 0.0,
    val FlowOutTotalCapital: Int? = 0,
    val date: Int? = 0
)
