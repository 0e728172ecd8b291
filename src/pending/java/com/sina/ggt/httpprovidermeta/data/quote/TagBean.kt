/*
 * Tag shown for a stock: a numeric type plus a display name.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class TagBean(
    val tagType: Int? = 0,
    val tagName: String? = ""
)
