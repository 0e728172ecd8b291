/*
 * Holds an author's profile as an immutable data class; every field is nullable and has a default,
 * so an instance can be built with no arguments.
 */
package com.soltetec.liveroom.data

/**
 * The untyped fields default to a fresh Any() instead of null, so two Author() instances are never
 * equal, because data class equality compares those distinct objects.
 */
data class Author(
    val appCodes: Any? = Any(),
    val applicationBeans: Any? = Any(),
    val attributes: Any? = Any(),
    val businessType: String? = "",
    val functionType: Int? = 0,
    val functionTypeList: List<Any?>? = listOf(),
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
    val updateTime: Long? = 0L
)
