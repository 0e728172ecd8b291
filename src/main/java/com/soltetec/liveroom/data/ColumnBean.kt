/*
 * Holds a column's text and image fields; strings default to empty, and each Any? field to a new
 * Any().
 */
package com.soltetec.liveroom.data

data class ColumnBean(
    val advertiseImage: Any? = Any(),
    val backImage: String? = "",
    val category: Any? = Any(),
    val code: String? = "",
    val coverImage: String? = "",
    val description: String? = "",
    val image: String? = "",
    val introduction: Any? = Any(),
    val name: String? = "",
    val summary: String? = ""
)
