/*
 * Holds push timing and routing values; timeoutTime has no default, so every caller must supply
 * it.
 */
package com.soltetec.meta.data

data class PushMessageDataEntity(
    var timeoutTime: Long?,
    var pushUrl: String? = null,
    var authid: String? = null,
    var taskId: String? = null
)
