/*
 * Pairs a numeric tag type with a tag name, both nullable.
 */
package com.sina.ggt.httpprovider.data.quote

data class TagBean(
        val tagType: Int? = 0,
        val tagName: String? = ""
)
