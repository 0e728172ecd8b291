package com.soltetec.websocket.data

/**
 * Topic names of the app WebSocket used by the live module. A room topic carries the room and
 * period numbers, so each live period has its own message stream.
 */
object WsTopic {

    private const val LIVE_ROOM_PREFIX = "live_room_topic"
    private const val HOME_LIVE_STATE = "home_live_state_topic"

    /** Messages, room info and dynamics of one live period, e.g. "live_room_topic_1001_20". */
    @JvmStatic
    fun getTopicClient(roomNo: String?, periodNo: String?): String =
        "${LIVE_ROOM_PREFIX}_${roomNo.orEmpty()}_${periodNo.orEmpty()}"

    /** Live / interaction state shown on the home page. */
    @JvmStatic
    fun getHomeLiveStateTopic(): String = HOME_LIVE_STATE
}
