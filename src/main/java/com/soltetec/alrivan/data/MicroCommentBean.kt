/*
 * Holds one comment as parsed data; its helpers return true only when the Int flags isAuthor or
 * isSupport equal 1, check for non-empty quoted reply text, and match the commenter's userCode
 * against AppInfo.username. isSupport and supportCount are var so a like can be updated in place.
 */
package com.soltetec.alrivan.data

import app.config2.AppInfo

data class MicroCommentBean(
    /** 创建时间 */
    val createTime: Long? = null,
    /** 1-作者 */
    val isAuthor: Int? = null,
    /** 1-已点赞 */
    var isSupport: Int? = null,
    /** 所属的课程id */
    val newsId: String? = null,
    /** 被回复评论的用户信息 */
    val parentCeator: ParentCeator? = null,
    /** 被回复评论的内容 */
    val parentContext: String? = null,
    /** 评论用户信息 */
    val reviewCeator: ReviewCeator? = null,
    /** 评论的内容 */
    val reviewContext: String? = null,
    /** 评论的唯一id */
    val reviewId: String? = null,
    /** 点赞数 */
    var supportCount: Long? = null,
) {
    /** 是否是作者发表的评论 */
    fun getIsAuthor(): Boolean = isAuthor != null && isAuthor == 1

    /** 是否包含回复内容 */
    fun hasReplay(): Boolean = !parentContext.isNullOrEmpty()

    /** 是否是自己 */
    fun isMyself(): Boolean = reviewCeator?.userCode == AppInfo.username

    /** 是否支持(点赞) */
    fun support(): Boolean = isSupport != null && isSupport == 1
}
