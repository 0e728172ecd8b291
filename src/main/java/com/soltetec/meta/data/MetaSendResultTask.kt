/*
 * Mutable record of a sent task: message, id, optional interaction type and audio URL.
 */
package com.soltetec.meta.data

data class MetaSendResultTask(
    var message: String,
    var interactionType: String?,
    var taskId: String,
    var audioUrl: String?
)
