/*
 * Holds one VIP course record as an immutable value. It carries text fields, numeric codes, and
 * lists of related courses and teacher entries, and Kotlin generates equality, hashing, copy and
 * toString from all twenty constructor properties.
 */
package com.sina.ggt.httpprovider.data.vip

/**
 * Every parameter is nullable and has a default, so an instance can be built from any subset of
 * fields, even none. Strings default to empty and numbers to 0, but both lists default to null, so
 * callers must null-check them. The lists are mutable and copy() shares them by reference, so a
 * change made through one instance shows in its copies.
 */
data class VipCourseBean constructor(val courseNo: String? = "",
                             val courseType: Int? = 0,
                             val coverImage : String? = "",
                             val introduction: String? = "",
                             val introductionImage: String? = "",
                             val listImage: String? = "",
                             val mainTeacherNo : String? = "",
                             val name: String? = "",
                             val newsType : Int? = 0,
                             val pointCoverImag : String? = "",
                             val productType : Int? = 0,
                             val refId: String? = "",
                             val relationCourses : MutableList<RelativeCourseBean>? = null,
                             val shortIntroduction : String? = "",
                             val status : Int? = 0,
                             val subNum : Int? = 0,
                             val teacherInfos : MutableList<TeacherInfoBean>? = null,
                             val topNum : Int? = 0,
                             val viewType : Int? = 0,
                             val viewUrl : String? = ""
                             ) {


}
