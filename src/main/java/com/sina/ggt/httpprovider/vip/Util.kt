/*
 * Holds one course entry's fields, all nullable with defaults, so an instance can be built with no
 * arguments; strings default to "" and numbers to 0.
 */
package com.sina.ggt.httpprovider.vip

/**
 * Any-typed fields default to a fresh Any(), which compares by identity, so Util() == Util() is
 * false.
 */
data class Util(
        val courseNo: String? = "",
        val courseType: Int? = 0,
        val coverImage: String? = "",
        val introduction: String? = "",
        val introductionImage: Any? = Any(),
        val listImage: String? = "",
        val mainTeacherNo: Any? = Any(),
        val name: String? = "",
        val newsType: Int? = 0,
        val pointCoverImag: Any? = Any(),
        val productType: Any? = Any(),
        val refId: Any? = Any(),
        val relationCourses: Any? = Any(),
        val shortIntroduction: String? = "",
        val status: Int? = 0,
        val subNum: Any? = Any(),
        val teacherInfos: Any? = Any(),
        val topNum: Int? = 0,
        val viewType: Int? = 0,
        val viewUrl: Any? = Any()
)
