/*
 * Wraps one live-room chat or comment message, filled from JSON through Gson and passed between
 * Android components as a Parcelable. Its checks read messageType, userType and dataType against
 * the string constants in the companion object. The companion's filterData decides whether a
 * message is shown, from its content and messageType only. Course, room and news link parsing go
 * to helper functions this class calls with the message text.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.sina.ggt.httpprovidermeta.data.TextImageJson
import com.sina.ggt.httpprovider.data.live.CommentUtilsLive
import com.sina.ggt.httpprovider.data.live.NewLiveBeanUtil
import kotlinx.parcelize.Parcelize

/**
 * Gson fills createDate, message, nickName and photoUrl into time, content, userName and
 * userAvatar. Every property has a default, so keys missing from the JSON leave those defaults in
 * place.
 */
@Parcelize
data class NewLiveComment(
        @SerializedName("createDate")
        var time: Long? = 0,
        var createUser: String = "",
        var dataType: Int = 0,
        @SerializedName( "message")
        var content: String? = "",
        var commentContent: String? = "",
        var messageNo: String = "",
        var messageType: String = "",
        @SerializedName("nickName")
        var userName: String? = "",
        var realName: String = "",
        var parentInfo: NewLiveComment? = null,
        var parentType: String = "",
        var periodNo: String = "",
        @SerializedName("photoUrl")
        var userAvatar: String? = "",
        var roomNo: String = "",
        var sequenceNo: Long = 0,
        var userType: Int = -1,
        var visibleType: String = "",
        var isConcern: Int = 0,
        var textSize: Float = 0f,
        var textImageJson: TextImageJson? = null
) : Parcelable {

    /**
     * Turns a null content into "" so the parse and filter helpers below never receive null.
     */
    val contentTxt: String get() = if (TextUtils.isEmpty(this.content)) "" else this.content!!

    /**
     * TYPE_TEXT_IMAGE and TEXT_JSON are both "text_json", so either constant matches here.
     */
    fun hasImage(): Boolean {
        return this.messageType == TYPE_TEXT_IMAGE || this.messageType == TYPE_IMG
    }

    fun isTeacherComment(): Boolean {
        return this.userType == 0
    }

    fun isUserLogoDefault(): Boolean {
        return userAvatar == "https://cdn-one.example/production/base/default.png"
                || userAvatar == "https://cdn-two.example/production/base/default.png"
    }

    /**
     * 是否是老师
     */
    fun isTeacherViewComment(): Boolean {
        // This is stricter than isTeacherComment, which tests only userType; a default instance
        // has userType -1 and fails both checks.
        return this.userType == 0 && this.dataType == 1
    }

    /**
     * 交易计划
     */
    fun isCaseStock(): Boolean {
        return NewLiveBeanUtil.isCaseStock(messageType, userType, content)
    }

    /**
     * 消息是否被分享人点评后的回复，
     * 是否是点评我分享的文章、计划回复
     */
    fun isReplyComment(): Boolean {
        // A parent with a null or empty userName does not count as a reply.
        return this.parentInfo != null && !TextUtils.isEmpty(parentInfo!!.userName)
    }

    fun isSystemMessage(): Boolean {
        return this.messageType == TYPE_SYSTEM_ANNOUNCEMENT
    }

    fun parseCourse(): CommentCourse? = parseCourse(contentTxt)

    fun parseLinkRoom(): LinkRoom? = parseLinkRoom(contentTxt)

    fun filterCourse(): Boolean = filterCourse(contentTxt)

    val displayName: String
        get() {
            // Falls back to realName when userName is null or empty, for example userName "" with
            // realName "Li" gives "Li".
            return if (!TextUtils.isEmpty(userName)) userName!!
            else realName
        }

    val tag: String
        get() {
            // With time 5, messageNo "a" and content "b" this gives "5_a_b"; a null time or
            // content appears as the text "null".
            return "$time" + "_" + messageNo + "_" + content
        }

    companion object {
        const val LINK_ROOM = "link_room"
        const val LINK_NEWS = "link_news"
        const val LINK_COURSE = "link_course"
        const val LINK_PLAN_FLAG = "plan_"
        const val TYPE_VOICE = "voice"
        const val TYPE_TEXT = "text"
        const val TYPE_IMG = "img"
        const val TYPE_TEXT_IMAGE = "text_json"
        const val TEXT_JSON = "text_json"
        const val TYPE_SCRIPT = "script"
        const val TYPE_STRATEGY = "strategy"

        const val TYPE_VIDEO_LIVE = "1"
        const val TYPE_TEXT_LIVE = "0"

        val TYPE_ENTER = "enter"
        val TYPE_THUMB_UP = "thumb_up"
        val TYPE_SHARE = "share"
        val TYPE_FOLLOW = "follow"//关注老师
        val TYPE_SYSTEM_ANNOUNCEMENT = "system_announcement" //公告

        /**
         * 1.不是语音信息
         * 2.不是PLAN_XXX_XXXX的格式
         * 3.课程链接需通过课程过滤，新闻链接的 dataType 不为 5
         */
        @JvmStatic
        fun filterData(content: String?, msgType: String?): Boolean {
            // Voice messages and any type containing "plan_" are always dropped. Course links
            // depend on filterCourse, news links on their parsed dataType, and every other type is
            // kept.
            return TYPE_VOICE != msgType && !isTransPlan(msgType) &&
                    if (LINK_COURSE == msgType) filterCourse(content) else if (LINK_NEWS == msgType) {
                        val link = CommentUtilsLive.parseLinkNews(content)
                        link.dataType != 5
                    } else true
        }

        @JvmStatic
        fun isTransPlan(msgType: String?): Boolean {
            // This is a substring match, so "link_plan_x" counts; a null type gives false.
            return msgType?.contains(LINK_PLAN_FLAG) ?: false
        }

        @JvmStatic
        fun filterData(newLiveMsg: NewLiveComment): Boolean {
            // Only content and messageType take part; the other fields of the message are ignored.
            return filterData(newLiveMsg.content, newLiveMsg.messageType)
        }
    }
}
