/*
 * A mutable holder where every field may be null, grouping a security's code, abbreviation, count
 * and list of category results.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class NewEventCategoryModel(var secuCode: String? = null, var secuAbbr: String? = null, var count: Int? = null, var categoryResult: MutableList<NewEventCategoryResult>? = null)
