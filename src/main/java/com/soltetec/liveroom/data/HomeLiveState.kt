/*
 * Holds one nullable liveSign value, null by default, with no logic.
 */
package com.soltetec.liveroom.data

data class HomeLiveState(
    val liveSign: Int? = null
)
