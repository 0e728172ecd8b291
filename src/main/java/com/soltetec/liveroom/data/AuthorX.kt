/*
 * Holds an author's profile as read-only nullable properties whose defaults are not null: empty
 * strings, zeros and an empty list.
 */
package com.soltetec.liveroom.data

/**
 * Each Any? field defaults to its own new Any(), so two instances built from defaults are not
 * equal.
 */
data class AuthorX(
    val appCodes: Any? = Any(),
    val applicationBeans: Any? = Any(),
    val attributes: Any? = Any(),
    val businessType: String? = "",
    val functionType: Int? = 0,
    val functionTypeList: List<Int>? = listOf(),
    val functions: Any? = Any(),
    val id: String? = "",
    val image: String? = "",
    val introduction: String? = "",
    val logo: String? = "",
    val name: String? = "",
    val realName: String? = "",
    val roomsBean: Any? = Any(),
    val sex: Int? = 0,
    val type: Int? = 0,
    val updateTime: Long? = 0
)
