/*
 * Holds one activity gift record, with every field nullable and defaulting to null.
 */
package com.sina.ggt.httpprovidermeta.data.gift

data class ActivityGiftData(
    val acStatus: Boolean? = null,
    val acDataId: String? = null,
    val popUp: Int? = null,
    val mainImage: String? = null,
    val buttonActive: String? = null,
    val buttonReward: String? = null
)
