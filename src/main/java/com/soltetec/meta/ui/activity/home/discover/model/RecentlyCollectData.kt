/*
 * Pairs a total count with a replaceable, nullable list of CollectData.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class RecentlyCollectData(
    val totalNumber: Int? = 0,
    var list: MutableList<CollectData>? = null
)
