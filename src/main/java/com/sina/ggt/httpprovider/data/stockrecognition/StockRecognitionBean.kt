/*
 * Carries one recognized stock's exchange, market, symbol and name, each defaulting empty.
 */
package com.sina.ggt.httpprovider.data.stockrecognition

data class StockRecognitionBean(
    val Exchange: String? = "",
    val Market: String? = "",
    val Symbol: String? = "",
    val Name: String? = ""
)
