package com.soltetec.liveroom.data

/**
 * Description:  更多直播
 *
 *
 * LiveRoomMoreBean
 *
 */
data class LiveRoomMoreBean(
    var init: Boolean = true,
    val list: List<LiveRoomInfo>? = null,
    val previousList: List<PreviousMoreBean>? = null
)
