/*
 * Mutable, nullable fields describing one column, each with a default, so an instance can be built
 * with no arguments.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

/**
 * isConcern, isPushMsg, sortNum and subSort default to 0, summary to an empty string, and the rest
 * to null.
 */
data class ColumnData(
                var name: String? = null,
                var code: String? = null,
                var backImage: String? = null,
                var category: String? = null,
                var coverImage: String? = null,
                var description: String? = null,
                var id: Long? = null,
                var image: String? = null,
                var introduction: String? = null,
                var isConcern: Int? = 0,
                var isPushMsg: Int? = 0,
                var sortNum: Int? = 0,
                var subSort: Int? = 0,
                var summary: String? = ""
)
