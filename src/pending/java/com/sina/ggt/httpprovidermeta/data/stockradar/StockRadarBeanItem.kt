/*
 * Holds one stock radar signal, with checks for whether two signals match and whether a signal
 * points upward.
 */
package com.sina.ggt.httpprovidermeta.data.stockradar

data class StockRadarBeanItem(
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
        val signalType: String? = "", //long 上涨
        val signalTypeName: String? = "",
        val symbol: String? = "",
        val type: String? = ""
) {

    /**
     * Compares five of the sixteen fields, so two items differing only in, say, closePrice still
     * match here though data-class equals says otherwise.
     */
    fun isEquals(it: StockRadarBeanItem): Boolean {
        return signalTime == it.signalTime &&
                prodName == it.prodName &&
                price == it.price &&
                signalType == it.signalType &&
                signalName == it.signalName
    }

    fun isUp(): Boolean {
        // The match is case-sensitive, and a null signalType gives false.
        return signalType == "long"
    }
}
