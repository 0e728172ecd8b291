/*
 * Pairs an optional reply text with an optional message item list.
 */
package com.soltetec.meta.data

data class MessageBean(
    val replyAndAction: String?,
    val messageDTOS: List<VirtualStaccatoItem>? = null
)
