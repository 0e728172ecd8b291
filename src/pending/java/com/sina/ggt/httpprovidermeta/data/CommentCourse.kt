/*
 * Describes a course entry and builds its short label, taking either the course name or the
 * sub-content name depending on type.
 */
package com.sina.ggt.httpprovidermeta.data

data class CommentCourse(
    val appCode: String? = "",
    val courseNo: String? = "",
    val courseName: String? = "",
    val courseSubNo: String? = "",
    val contentSubName: String? = "",
    val coverImage: String? = "",
    val description: String? = "",
    val type: Int? = 0) {

    // Delegates to the String?.isAppCode extension in NewLiveModel.kt
    fun isAppCode(): Boolean = appCode.isAppCode()

    /**
     * A null type or any type other than 1 counts as a course.
     */
    fun isCourse(): Boolean = type == null || type != 1

    fun getSimplifyShowStr(): String {
        // If the chosen name is null, the result is only the "[课程]" prefix.
        return "[课程]" + when {
            isCourse() -> courseName?: ""
            else -> contentSubName?: ""
        }
    }
}
