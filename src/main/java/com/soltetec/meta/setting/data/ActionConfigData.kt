/*
 * Mutable holder of key, url and version; the fields are nullable but default to empty strings.
 */
package com.soltetec.meta.setting.data

data class ActionConfigData(
    var key: String? = "",
    var url: String? = "",
    var version: String? = ""
)
