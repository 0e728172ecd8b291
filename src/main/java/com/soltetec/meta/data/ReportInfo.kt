/*
 * Holds a report's question, title and integer type, each nullable with defaults.
 */
package com.soltetec.meta.data

data class ReportInfo(
    val question: String? = "",
    val title: String? = "",
    val type:Int?=0
)
