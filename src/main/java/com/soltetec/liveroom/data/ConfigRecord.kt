/*
 * Mutable holder; every property is nullable, but each defaults to an empty value or AttributeX().
 */
package com.soltetec.liveroom.data

data class ConfigRecord(
    var attribute: AttributeX? = AttributeX(),
    var coverURL: String? = "",
    var duration: String? = "",
    var playInfoList: List<Any>? = listOf(),
    var url: String? = ""
)
