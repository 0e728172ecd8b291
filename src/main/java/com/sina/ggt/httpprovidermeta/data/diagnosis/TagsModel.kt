/*
 * Holds a code and name pair, used as SummerModel tags.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class TagsModel(
    val code: String = "",
    val name: String = ""
)
