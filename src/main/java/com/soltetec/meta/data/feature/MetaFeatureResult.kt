/*
 * Holds an optional menu item list, null unless one is supplied.
 */
package com.soltetec.meta.data.feature

data class MetaFeatureResult(
    val aiMenuList: List<MetaFeatureMenuItem>? = null
)
