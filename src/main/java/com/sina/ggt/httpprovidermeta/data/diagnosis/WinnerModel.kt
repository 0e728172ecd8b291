/*
 * Holds one security's code, abbreviation, date, frequency and count fields plus a nullable
 * Argument list.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class WinnerModel(
    val argument: List<Argument>?,
    val frequency: String = "",
    val latelyDate: String = "",
    val secuAbbr: String = "",
    val secuCode: String = "",
    val thridMonthNumber: Int = 0,
    val turnoverTime: String = ""
)
