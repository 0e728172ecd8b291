/*
 * Pairs Filter and Query lists, each defaulting to a new empty ArrayList per instance.
 */
package com.sina.ggt.httpprovider.data.marketcode

data class MarketCodeBody(
    var filter: List<Filter>? = ArrayList(),
    var query: List<Query>? = ArrayList()
)
