/*
 * Pairs a nullable version number with a video URL; version starts null.
 */
package com.soltetec.base.data

data class VirtualVideoNoSpeak(
    var version: Long? = null,
    var url: String? = ""
)
