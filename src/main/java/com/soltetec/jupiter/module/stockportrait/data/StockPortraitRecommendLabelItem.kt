/*
 * Holds one recommended stock label; pon 1 reads as positive and -1 as negative, while null or any
 * other value is neither.
 */
package com.soltetec.jupiter.module.stockportrait.data

data class StockPortraitRecommendLabelItem(
    val importance: Int? = 0,
    val labelId: String? = "",
    val labelName: String? = "",
    val pon: Int? = 0
) {

//正负关系（-1表示利空，1表示利多）
    val isPositive: Boolean
        get() = pon == 1
//正负关系（-1表示利空，1表示利多）
    val isNegative: Boolean
        get() = pon == -1
}
