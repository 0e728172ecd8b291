/*
 * Holds Filter and Query lists, each nullable but empty by default.
 */
package com.sina.ggt.httpprovidermeta.data.marketcode

data class MarketCodeBody(
    var filter: MutableList<Filter>? = ArrayList(),
    var query: MutableList<Query>? = ArrayList()
)
