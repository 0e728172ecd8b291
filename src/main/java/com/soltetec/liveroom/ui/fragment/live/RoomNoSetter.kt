/*
 * Requests config detail for the fragment's room number; a null liveRoomInfo or roomNo is passed
 * as an empty string.
 */
package com.soltetec.liveroom.ui.fragment.live

/**
 * 错误回调：以当前房间编号调用 getConfigDetail
 */
class RoomNoSetter(private val model: LiveRoomMainModel, private val fragment: LiveRoomMainFragment) : Function0<Unit> {
    override fun invoke() {
        val roomNo = fragment.liveRoomInfo?.roomNo
        model.getConfigDetail(roomNo.orEmpty())
    }
}
