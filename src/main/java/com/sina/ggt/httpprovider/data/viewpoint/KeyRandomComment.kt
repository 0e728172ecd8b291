/*
 * Mutable record whose fields are all nullable and default to zero or an empty string.
 */
package com.sina.ggt.httpprovider.data.viewpoint

data class KeyRandomComment(
        var createTime: Long? = 0,
        var libraryCode: String? = "",
        var updateTime: Long? = 0,
        var id: String? = "",
        var content: String? = ""
)
