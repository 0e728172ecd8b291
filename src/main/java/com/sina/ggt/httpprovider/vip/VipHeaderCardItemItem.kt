/*
 * An immutable value holding one card's fields, with equals, hashCode, copy and toString generated
 * from all twenty properties.
 */
package com.sina.ggt.httpprovider.vip

/**
 * Every parameter has a default, so no arguments are needed. The default teacherInfos is a fresh
 * Any() that equals only itself, so two default-built instances never compare equal.
 */
data class VipHeaderCardItemItem(
        val courseNo: String? = "",
        val courseType: Int? = 0,
        val coverImage: String? = "",
        val introduction: String? = "",
        val introductionImage: String? = "",
        val listImage: String? = "",
        val mainTeacherNo: String? = "",
        val name: String? = "",
        val newsType: Int? = 0,
        val pointCoverImag: String? = "",
        val productType: Int? = 0,
        val refId: String? = "",
        val relationCourses: String? = "",
        val shortIntroduction: String? = "",
        val status: Int? = 0,
        val subNum: String? = "",
        val teacherInfos: Any? = Any(),
        val topNum: Int? = 0,
        val viewType: Int? = 0,
        val viewUrl: String? = ""
)
