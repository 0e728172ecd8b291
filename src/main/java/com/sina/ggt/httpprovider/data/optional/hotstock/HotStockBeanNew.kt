/*
 * Holds six required, non-null strings for one hot stock, including stockId and eicode.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

data class HotStockBeanNew(
        val stockId: String,
        val code: String,
        val market: String,
        val eicode: String,
        val name: String,
        val exchange: String
)
