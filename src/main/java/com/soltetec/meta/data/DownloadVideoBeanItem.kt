/*
 * Immutable video entry with separate Android and iOS video fields, all nullable.
 */
package com.soltetec.meta.data

data class DownloadVideoBeanItem(
		val code: String? = "",
		val content: String? = "",
		val image: String? = "",
		val updateTime: Long? = 0,
		val videoAndroid: String? = "",
		val videoIos: String? = "")
