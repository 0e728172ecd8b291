/*
 * Holds one record whose nullable string fields all default to empty.
 */
package com.soltetec.meta.data

data class SymbolShapeBean(
    val category: String? = "",
    val code: String? = "",
    val img: String? = "",
    val name: String? = "",
    val summary: String? = "",
)
