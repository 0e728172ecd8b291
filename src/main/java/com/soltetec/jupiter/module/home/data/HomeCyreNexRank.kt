/*
 * Bundles a nullable CyreNexRank list with type, subtitle and update time.
 */
package com.soltetec.jupiter.module.home.data

data class HomeCyreNexRank(
    val type: Int? = 1,
    val info: List<CyreNexRank>? = null,
    var latestUpdateTime: Long? = null,
    var subTitle: String? = "")
