/*
 * Holds a name and a type, both optional strings that default to null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class Tag(
    val tagName: String? = null,
    val tagType: String? = null
)
