/*
 * Lists icon ids to sync; syncType defaults to 1 when omitted.
 */
package com.soltetec.jupiter.module.home.data

data class AlneLorIconSyncRequest(
    var iconIds: List<Int>,
    var syncType: Int = 1
)
