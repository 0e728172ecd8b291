/*
 * Request body pairing an anonymous id with optional creatives, ip, intentions and state.
 */
package com.soltetec.basemeta.banner.data

data class RecordUserIntentionRequest(
    val adCreatives: List<String>?,
    val anonymousId: String,
    val ip: String?,
    val intentions: IntentionsBean?,
    val state: String?
)
