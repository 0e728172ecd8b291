/*
 * Holds one comment on a view point; its Int flags use 1 for true, and the helpers turn these
 * flags and the creators' user codes into Boolean checks.
 */
package com.sina.ggt.httpprovider.data.viewpoint

data class ViewPointComments(
    /**
     * 创建时间
     */
    val createTime: Long,
    /**
     * 是否是作者 ，1表示是
     */
    val isAuthor: Int,
    /**
     * 是不是自己的评论 1表示是
     */
    val isOwn: Int,
    var isSupport: Int,

    val newsId: String,
    val reviewCeator: ReviewCeator,
    val parentCeator: ParentCeator,
    val reviewContext: String,
    val reviewId: String,
    val status: Int,
    val parentContext: String?,

    var supportCount: Long
) {

    fun getIsAuthor(): Boolean{
        return isAuthor == 1
    }

    fun hasReplay(): Boolean {
        // A null and an empty parentContext both mean no reply, so "" gives false.
        return !(parentContext == null || parentContext.isEmpty())
    }

    fun isMyself(userCode: String?): Boolean {
        return reviewCeator.userCode == userCode
    }

    fun isParentMyself(userCode: String?): Boolean {
        return parentCeator.userCode == userCode
    }

    fun supports(): Boolean {
        // Any other value, such as 0, reads as not supported.
        return isSupport == 1
    }
}
