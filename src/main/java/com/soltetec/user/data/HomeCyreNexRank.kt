/*
 * Groups CyreNexRank entries with a type, update time and subtitle.
 */
package com.soltetec.user.data

data class HomeCyreNexRank(

    val type: Int? = 1,

    val info: List<CyreNexRank>? = null,

    var latestUpdateTime: Long? = null,

    var subTitle: String? = "",
)
