/*
 * Describes one radar signal entry whose fields are all nullable, and adds a direction check and a
 * partial equality test.
 */
package com.sina.ggt.httpprovider.data.stockradar

data class StockRadarBeanItem constructor(
    val category: String? = "",
    val categoryName: String? = "",
    val closePrice: Double? = null,
    val code: String? = "",
    val losePrice: Double? = null,
    val market: String? = "",
    val price: Double? = null,
    val prodName: String? = "",
    val question: String? = "",
    val showPrice: Double? = null,
    val signalName: String? = "",
    val signalTime: Long? = 0,
    val signalType: String? = "",
    val signalTypeName: String? = "",
    val symbol: String? = "",
    val type: String? = ""
) {
    /**
     * True only for the exact string "long"; a null or any other signal type counts as not up.
     */
    fun isUp(): Boolean = signalType == "long"

    /**
     * Compares only five fields, unlike the data-class equals, which covers all sixteen; two nulls
     * in the same field count as equal.
     */
    fun isEquals(it: StockRadarBeanItem): Boolean {
        return this.signalTime == it.signalTime
                && this.prodName == it.prodName
                && this.price == it.price
                && this.signalType == it.signalType
                && this.signalName == it.signalName
    }
}
