/*
 * Plain stock record whose four string fields all default to empty strings rather than null.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class Stock(
        val market: String? = "", val name: String? = "", val priceLimit: String? = "", val symbol: String? = ""
)
