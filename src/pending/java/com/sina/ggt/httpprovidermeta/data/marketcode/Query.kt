/*
 * One index–value pair; MarketCodeBody keeps a list of these as query.
 */
package com.sina.ggt.httpprovidermeta.data.marketcode

data class Query(
    var index: String? = "",
    var value: String? = ""
)
