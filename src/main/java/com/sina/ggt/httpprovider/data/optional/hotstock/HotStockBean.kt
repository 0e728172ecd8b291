/*
 * Holds five required, non-null strings identifying one hot stock and its listing.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

data class HotStockBean(
        val eicode: String,
        val exchange: String,
        val securityMarket: String,
        val securityNo: String,
        val securityName: String
)
