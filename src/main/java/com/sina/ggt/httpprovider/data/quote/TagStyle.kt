/*
 * Same shape as TagBean, but the tag type is a String.
 */
package com.sina.ggt.httpprovider.data.quote

data class TagStyle(
        val tagType: String? = "",
        val tagName: String? = ""
)
