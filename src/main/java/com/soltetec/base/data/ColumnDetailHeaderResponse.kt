/*
 * Models the header data returned for a column detail view.
 */
package com.soltetec.base.data

/**
 * Every property is nullable but defaults to an empty string, zero or a fresh Any, so a
 * no-argument construction yields non-null values.
 */
data class ColumnDetailHeaderResponse(
    var attributes: Any? = Any(),
    var backImage: String? = "",
    var category: String? = "",
    var code: String? = "",
    var columnType: Int? = 0,
    var concernCount: Int? = 0,
    var count: Int? = 0,
    var coverImage: String? = "",
    var description: String? = "",
    var image: String? = "",
    var introduction: String? = "",
    var isConcern: Int? = 0,
    var isPushMessage: Int? = 0,
    var name: String? = "",
    var newsAttribute: Any? = Any(),
    var newsId: String? = "",
    var newsTitle: String? = "",
    var refType: String? = "",
    var summary: String? = ""
)
