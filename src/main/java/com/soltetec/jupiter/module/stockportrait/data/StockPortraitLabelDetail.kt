/*
 * Holds one stock label's statistics, each field nullable with a zero or empty default, and maps
 * the category code to a word used in an input phrase.
 */
package com.soltetec.jupiter.module.stockportrait.data

data class StockPortraitLabelDetail(
    val avgRatio: Double? = 0.0,
    val avgRet: Double? = 0.0,
    val circle: Int? = 0,
    val cumDays: Int? = 0,
    val cumRet: Double? = 0.0,
    val labelId: String? = "",
    val labelWords: String? = "",
    val maxRet: Double? = 0.0,
    val minRet: Double? = 0.0,
    val overRatio: Double? = 0.0,
    val povRatio: Double? = 0.0,
    val selectedDay: Long? = 0,
    val winRatio: Double? = 0.0,
    val classType: String? = "" // 类别（1技术面，2资金面，3基本面，4消息面）
) {

    // classType（1技术面，2资金面，3基本面，4消息面）
    fun convertClassType(): String {
        // Null or any code other than "1" to "4" gives an empty string.
        return when (classType) {
            "1" -> "技术面"
            "2" -> "资金面"
            "3" -> "基本面"
            "4" -> "消息面"
            else -> ""
        }
    }

    fun getInputMessage(mStockName: String): String {
        val enterText = convertClassType()
        // An unknown category yields an empty message rather than a phrase with a blank category.
        return if (enterText.isEmpty()) "" else String.format("%s股票的%s", mStockName, enterText)
    }
}
