/*
 * Pairs a command string with its PushInfoData payload; neither has a default.
 */
package com.soltetec.liveroom.data

data class PushInfo(
    val cmd: String,
    val data: PushInfoData
)
