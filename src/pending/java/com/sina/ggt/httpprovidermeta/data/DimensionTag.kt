/*
 * Holds a tag's name and description, and both default to an empty string.
 */
package com.sina.ggt.httpprovidermeta.data

data class DimensionTag(
    val tagDesc:String? = "",
    val tagName:String? = "")
