/*
 * Pairs three labels with three values by position, defaulting to empty text and zero.
 */
package com.soltetec.meta.data

data class TodayOverviewBean(
    //指标描述
    val tvOne:String?="",
    val tvTwo:String?="",
    val tvThree:String?="",
    //指标数值
    val priceOne:Float?=0f,
    val priceTwo:Float?=0f,
    val priceThree:Float?=0f
    )
