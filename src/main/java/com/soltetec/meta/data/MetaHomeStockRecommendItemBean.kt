/*
 * Recommended stock item whose type picks both a shown label and a sensor label.
 */
package com.soltetec.meta.data

data class MetaHomeStockRecommendItemBean(
    val content: String? = "",
    val market: String? = "",
    val percent: Double? = 0.0,
    val question: String? = "",
    val stockName: String? = "",
    val symbol: String? = "",
    val type: String? = ""
) {
    fun getLabelName() = when (type) {
        "optional" -> "我的自选"
        "record" -> "最近诊股"
        else -> ""
    }

    /**
     * Unlike getLabelName, a null or unknown type yields "recommend", not an empty string.
     */
    fun getSensorLabelName() = when (type) {
        "optional" -> "optional"
        "record" -> "diagnose"
        else -> "recommend"
    }
}
