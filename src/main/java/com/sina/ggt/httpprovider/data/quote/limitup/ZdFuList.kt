/*
 * Data record; its three nullable fields all default to null.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

data class ZdFuList(
        val ztCount: Float? = null,
        val dtCount: Float? = null,
        val tradeTime: Long? = null
)
