/*
 * Same shape as VirtualVideoNoSpeak: nullable version, url defaulting to empty.
 */
package com.soltetec.base.data

data class VirtualVideoSpeak(
    var version: Long? = null,
    var url: String? = ""
)
