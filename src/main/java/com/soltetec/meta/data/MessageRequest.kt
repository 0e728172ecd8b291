/*
 * Carries a required message text and its interaction type string.
 */
package com.soltetec.meta.data

data class MessageRequest(
    val message: String,
    val interactionType: String
)
