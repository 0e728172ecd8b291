/*
 * Describes one stock within a plate and derives a combined code.
 */
package com.belromex.list.data.bk

data class TopStockInBkData(
    val ProdCode: String? = null,
    val ProdName: String? = null,
    val HqTypeCode: String? = null,
    val PxChangeRate: Double? = null
) {
    /**
     * Lowercases the type code and appends the product code, with nulls as blanks: "AB" and "123"
     * give "ab123".
     */
    val marketCode: String
        get() = "${(this.HqTypeCode ?: "").lowercase()}${this.ProdCode ?: ""}"
}
