/*
 * Same nine nullable, null-defaulted properties as ParentCeator, but a separate type, so their
 * instances never compare equal.
 */
package com.soltetec.alrivan.data

data class ReviewCeator(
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
