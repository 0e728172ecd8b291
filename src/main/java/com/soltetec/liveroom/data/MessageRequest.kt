/*
 * Holds mutable room and message query fields, each with a default, so MessageRequest() can be
 * built with no arguments.
 */
package com.soltetec.liveroom.data

data class MessageRequest(
    var roomToken: String = "",
    var periodNo: String? = "",
    var direction: String? = "",
    var pageSize: Int? = 0,
    var roomNo: String = "",
    var sequenceNo: Long? = 0L,
    var type: String? = "",
    var message: String? = "",
    var realRoomNo: String? = "",
    var realPeriodNo: String? = ""
)
