/*
 * Holds a tag's name and type, both nullable and defaulting to empty.
 */
package com.soltetec.jupiter.module.home.data

data class Tag(
    val tagName: String? = "",
    val tagType: String? = ""
)
