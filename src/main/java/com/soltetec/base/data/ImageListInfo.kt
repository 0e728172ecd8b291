/*
 * Mutable pair of an optional string list and an index that defaults to zero.
 */
package com.soltetec.base.data

data class ImageListInfo(
        var imglist : MutableList<String>? = null,
        var index: Int = 0
)
