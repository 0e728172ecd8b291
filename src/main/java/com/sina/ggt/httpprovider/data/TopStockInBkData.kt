/*
 * Holds one stock's quote fields. getMarketCode lowercases HqTypeCode and appends ProdCode,
 * treating nulls as empty: "SH" and "600000" give "sh600000".
 */
package com.sina.ggt.httpprovider.data

data class TopStockInBkData(
        val ProdCode: String? = null,
        val ProdName: String? = null,
        val HqTypeCode: String? = null,
        val PxChangeRate: Double? = null
) {
    /**
     * 小写的HqTypeCode + ProdCode 拼成marketCode
     */
    fun getMarketCode(): String =  "${(HqTypeCode?:"").lowercase()}${ProdCode?:""}"
}
