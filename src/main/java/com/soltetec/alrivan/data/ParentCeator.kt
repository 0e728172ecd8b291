/*
 * Holds nine nullable properties, each defaulting to null, so an instance can be built from any
 * subset.
 */
package com.soltetec.alrivan.data

data class ParentCeator(
    val cTime: Long? = null,
    val forbidden: Int? = null,
    val forbiddenCount: Int? = null,
    val image: String? = null,
    val nickName: String? = null,
    val sex: Int? = null,
    val status: Int? = null,
    val uTime: Long? = null,
    val userCode: String? = null
)
