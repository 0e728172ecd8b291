/*
 * Nullable code and name for one tab, defaulting to empty strings.
 */
package com.sina.ggt.httpprovidermeta.data.matter

data class TuyereTab(
    var code: String? = "",
    var name: String? = "",
)
