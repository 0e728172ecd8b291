/*
 * Holds one cloud item's fields, each nullable and defaulting to zero or an empty string.
 */
package com.soltetec.meta.data

data class CloudInfo(
    val core: Int? = 0,
    val desc: String? = "",
    val id: String? = "",
    val importNum: Int? = 0,
    val intent: String? = "",
    val label: String? = "",
    val name: String? = "",
    val recommend: Int? = 0,
    val type: Int? = 0
)
