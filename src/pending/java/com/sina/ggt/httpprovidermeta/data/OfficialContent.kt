/*
 * Mutable content, link and title strings, each defaulting to empty.
 */
package com.sina.ggt.httpprovidermeta.data

data class OfficialContent(
        var content: String? = "",
        var link: String? = "",
        var title: String? = ""
)
