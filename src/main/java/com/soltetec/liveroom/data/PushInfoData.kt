/*
 * Holds a device height and width plus a push type, all required integers.
 */
package com.soltetec.liveroom.data

data class PushInfoData(
    val deviceHeight: Int,
    val deviceWidth: Int,
    val pushType: Int
)
