/*
 * Data record of two nullable fields, each defaulting to null.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

data class ZrZtList(
        val profitRate: Float? = null,
        val tradeTime: Long? = null
)
