/*
 * Mutable record of one text entry holding timestamps, a library code, an id and its content.
 */
package com.soltetec.liveroom.data

data class ArticleText(
        var createTime: Long? = 0,
        var libraryCode: String? = "",
        var updateTime: Long? = 0,
        var id: String? = "",
        var content: String? = ""
)
