/*
 * Pairs a total count with an optional list of push message beans.
 */
package com.soltetec.user.data

data class MessageListResult(
    val total: Int,
    val data: List<PushMessageResult.PushMessageBean>? = null
)
