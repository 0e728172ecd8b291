/*
 * Describes one course or product entry through text, image, type and count fields, several typed
 * only as Any.
 */
package com.sina.ggt.httpprovider.vip

/**
 * As a data class it compares, hashes and copies by all twenty fields; because each default Any()
 * is a new object, two instances left on defaults are not equal.
 */
data class Diagnosi(
    val courseNo: String? = "",
    val courseType: Int? = 0,
    val coverImage: Any? = Any(),
    val introduction: String? = "",
    val introductionImage: String? = "",
    val listImage: String? = "",
    val mainTeacherNo: Any? = Any(),
    val name: String? = "",
    val newsType: Int? = 0,
    val pointCoverImag: Any? = Any(),
    val productType: Int? = 0,
    val refId: String? = "",
    val relationCourses: Any? = Any(),
    val shortIntroduction: String? = "",
    val status: Int? = 0,
    val subNum: Any? = Any(),
    val teacherInfos: Any? = Any(),
    val topNum: Int? = 0,
    val viewType: Int? = 0,
    val viewUrl: String? = ""
)
