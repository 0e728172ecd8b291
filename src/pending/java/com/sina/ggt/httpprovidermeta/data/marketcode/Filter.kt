/*
 * One index–value pair; MarketCodeBody keeps a list of these as filter.
 */
package com.sina.ggt.httpprovidermeta.data.marketcode

data class Filter(
    var index: String? = "",
    var value: String? = ""
)
