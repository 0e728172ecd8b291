/*
 * Request body pairing an anonymous id and state with banner intentions.
 */
package com.soltetec.base.banner.data.vaster

data class RecordUserIntentionRequest(
        val anonymousId: String?,
        val intentions: BannerBindDataBean?,
        val state: String?)
