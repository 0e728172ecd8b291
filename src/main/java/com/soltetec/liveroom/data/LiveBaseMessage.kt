/*
 * Holds one live-room chat message and sorts it by its messageType string into kept types,
 * reportable messages and replies. Derived properties turn the parent's nickname into a mention
 * and pack selected fields into a JSON string, while comparisons with AppInfo pick out the current
 * user's own content.
 */
package com.soltetec.liveroom.data

import android.text.TextUtils
import app.config2.AppInfo
import org.json.JSONObject

/**
 * Every parameter has a default, so subclasses such as LiveMessage can call the no-argument
 * constructor.
 */
open class LiveBaseMessage(
    val id: Long? = null,
    val dataType: Number? = null,
    var messageType: String? = "",
    var nickName: String? = "",
    val periodNo: String? = "",
    val courseNo: String? = "",
    val liveType: Number? = null,
    val userType: Number? = null,
    var isLand: Boolean = false,
    var message: String? = "",
    val sequenceNo: Long? = null,
    val parentId: Number? = null,
    val parentInfo: ParentInfo? = ParentInfo(),
    val parentType: String? = "",
    val ip: String? = "",
    val messageNo: String? = "",
    var photoUrl: String? = "",
    var username: String? = "",
    var roomNo: String? = "",
    var createTime: String? = ""
) {

    /**
     * 系统消息
     */
    fun isSystemMessage(): Boolean {
        return "system_announcement" == messageType
    }

    /**
     * 进入消息
     */
    fun isEnterMessage(): Boolean {
        return "enter" == messageType
    }
    /**
     * 文本消息
     */
    fun isTextMessage(): Boolean {
        return "text" == messageType
    }

    /**
     * 点赞消息
     */
    fun isThumbMessage(): Boolean {
        return "thumb_up" == messageType
    }


    /**
     * 过滤消息
     */
    fun filterMessage(): Boolean {
        // Only these four types pass, and any other or null messageType gives false.
        return isSystemMessage() || isEnterMessage() || isThumbMessage() || isTextMessage()
    }

    /**
     * 是否可以举报
     * 自己的消息和系统消息不可举报
     */
    fun canReport(): Boolean {
        // A null or empty username blocks reporting, and so does a match with the current user's
        // name.
        return !TextUtils.isEmpty(username) && username != AppInfo.user.username && !isSystemMessage()
    }

    val parentNickName: String
        get() {
            val nickName = parentInfo?.nickName
            // Null parentInfo or an empty nickname gives an empty string, while nickname "Li"
            // gives "  @Li  " with two spaces on each side.
            return if (TextUtils.isEmpty(nickName)) {
               ""
            } else ("  @$nickName  ")
        }
    /**
     * Built anew on every read, and JSONObject.put leaves out any key whose value is null.
     */
    val recommendInfo: String
        get() = JSONObject()
            .put("roomNo", roomNo)
            .put("periodNo", periodNo)
            .put("sendTime", createTime)
            .put("content", message)
            .put("messageId", messageNo).toString()

    /**
     * 是否是回复消息
     */
    val isReplyComment: Boolean
        get() = !TextUtils.isEmpty(parentInfo?.nickName)

    /**
     * 父评论是不是我
     */
    fun isMyParentMessage() = AppInfo.username == parentInfo?.userToken

    /**
     * 是否是老师
     */
    fun isTeacher() = userType != null && userType.toInt() == 0
}
