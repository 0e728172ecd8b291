/*
 * Defines an immutable value type holding one course record's identifiers, names, numeric codes,
 * times and image or view URLs, with no behaviour of its own.
 */
package com.sina.ggt.httpprovider.data.mysubscription

/**
 * Every property is a nullable val that defaults to null, so callers can pass any subset of fields
 * and must null-check each one they read. The generated equals, hashCode and copy use all sixteen
 * properties.
 */
data class EquityBean(
        val courseNo: String? = null,
        val courseName: String? = null,
        val courseType: Int? = null,
        val refId: String? = null,
        val expireTime: Long? = null,
        val startTime: Long? = null,
        val time: Int? = null,
        val newsType: Int? = null,
        val viewType: Int? = null,
        val isVoice: Int? = null,
        val payment: Int? = null,
        val viewUrl: String? = null,
        val introductionImage: String? = null,
        val coverImage: String? = null,
        val listImage: String? = null,
        val pointCoverImag: String? = null
)
