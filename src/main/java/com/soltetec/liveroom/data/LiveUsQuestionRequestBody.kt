/*
 * Names a room, with page number and size defaulting to 1 and 15.
 */
package com.soltetec.liveroom.data

data class LiveUsQuestionRequestBody(
    val roomNo: String,
    val pageNo: Number = 1,
    val pageSize: Number = 15
)
