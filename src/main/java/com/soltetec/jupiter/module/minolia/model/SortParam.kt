/*
 * Sort direction and field name for the request; ascending defaults to false.
 */
package com.soltetec.jupiter.module.minolia.model

data class SortParam(var asc: Boolean? = false,
                     var field: String? = "")
