/*
 * Holds a single optional string used as a user intention.
 */
package com.soltetec.basemeta.banner.data

data class IntentionsBean(
    val string: String?
)
