package com.soltetec.jupiter.module.peldatec.data

/**
 * Every count is nullable, so a missing count arrives as null, not 0.
 */
data class LookIndividualTabCountBean(
    val biddingNums: Int?,//竞价个数
    val tradingNums: Int?,//交易个数
    val fryingPlatesNums: Int?,//炸板个数
    val dropStopNums: Int?,//跌停个数
    val historyDropStopNums: Int?,//跌停历史个数
)
