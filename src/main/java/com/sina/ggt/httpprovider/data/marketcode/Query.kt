/*
 * Same shape as Filter, but a separate type, so instances never equal Filters.
 */
package com.sina.ggt.httpprovider.data.marketcode

data class Query(
    var index: String? = "",
    var value: String? = ""
)
