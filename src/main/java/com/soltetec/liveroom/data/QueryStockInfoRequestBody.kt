/*
 * Request body naming a message number and optionally its parent message number.
 */
package com.soltetec.liveroom.data

data class QueryStockInfoRequestBody(
    val messageNo: Long? = null,
    val parentMessageNo: Long? = null,
)
