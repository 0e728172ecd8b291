/*
 * Describes a course attached to a comment. Every field is nullable with a default, so partial
 * data still builds.
 */
package com.sina.ggt.httpprovider.data

/**
 * 评论关联课程对象
 */
data class CommentCourse(
        val appCode: String? = "",
        val courseNo: String? = "",
        val courseName: String? = "",
        val courseSubNo: String? = "",
        val contentSubName: String? = "",
        val coverImage: String? = "",
        val description: String?= "",
        val type :Int? = 0
) {
    fun isAppCode() = isAppCode(appCode)

    fun isCourse(): Boolean {
        return type?.toInt() != 1
    }

    /**
     * For example, type 1 gives "[课程]" plus contentSubName, while any other type, null included,
     * uses courseName. A null name leaves just the prefix.
     */
    fun getSimplifyShowStr() ="[课程]" + if (isCourse()) courseName ?: "" else contentSubName ?: ""
}
