/*
 * Holds one live-room chat message as parsed from JSON, where several fields take different JSON
 * keys through SerializedName, and offers derived text plus checks on message and user type. The
 * checks compare messageType and userType against the constants in the companion object, while
 * course, room-link and case-stock parsing goes to outside helpers. Instances travel as
 * Parcelables: writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, with a leading 0 or 1 marking each nullable time, parent and text-image value.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.sina.ggt.httpprovidermeta.data.live.CommentUtilsLive
import com.sina.ggt.httpprovidermeta.data.live.NewLiveBeanUtil

data class NewLiveComment(
        /** 发表时间 */
        @SerializedName(value = "createDate")
        var time: Long? = 0,
        /** 创建人（后台查看时使用 */
        var createUser: String = "",
        /** 数据类型 0：默认 1：老师视角 */
        var dataType: Int = 0,
        /** 聊天内容  */
        @SerializedName(value = "message")
        var content: String? = "",
        /** 评论内容 */
        var commentContent: String? = "",
        /** 消息唯一标识  */
        var messageNo: String = "",
        /** 类型 */
        var messageType: String = "",
        /** 用户昵称 */
        @SerializedName(value = "nickName")
        var userName: String? = "",
        /** 用户真实姓名 */
        var realName: String = "",
        /** 回复父消息 */
        var parentInfo: NewLiveComment? = null,
        /** 回复类型 */
        var parentType: String = "",
        /** 期号 */
        var periodNo: String = "",
        /** 用户图像 */
        @SerializedName(value = "photoUrl")
        var userAvatar: String? = "",
        /** 所属直播间号  */
        var roomNo: String = "",
        /** 排序编号  */
        var sequenceNo: Long = 0,
        /** 用户类别 */
        var userType: Int = -1,
        /** 显示类型 */
        var visibleType: String = "",

        var isConcern: Int = 0,

        var textSize: Float = 0f,

        var textImageJson: TextImageJson? = null) : Parcelable {



    /**
     * Joins time, messageNo and content with underscores, so time 1000, messageNo "a" and content
     * "hi" give "1000_a_hi". A null time or content appears as the text null.
     */
    val tag: String
        get() = "${time}_$messageNo" + "_" + content

    /**
     * Falls back to realName when the nickname is null or empty, so the result is never null.
     */
    val displayName: String
        get() = if (!TextUtils.isEmpty(userName)) userName!! else realName

    /**
     * 内容文本，内容为空时返回空串
     */
    val contentTxt: String
        get() = if (TextUtils.isEmpty(content)) "" else content!!


    /**
     * 是否课程过滤
     */
    fun filterCourse(): Boolean {
        return contentTxt.filterCourse()
    }

    /**
     * 是否带图片，目前有带图片的可能是下面两种
     */
    fun hasImage(): Boolean {
        // TYPE_TEXT_IMAGE has the same value as TEXT_JSON, so this matches both text-image and
        // plain image messages.
        return messageType == TYPE_TEXT_IMAGE || messageType == TYPE_IMG
    }

    /**
     * 是否默认头像
     */
    fun isUserLogoDefault(): Boolean {
        // Compares the avatar address exactly against two fixed default-image addresses. Any other
        // value, including null or an empty string, counts as not default.
        return userAvatar == "https://upload.vendor-one.example/production/base/default.png"||userAvatar=="https://upload.vendor-two.example/production/base/default.png"
    }

    /**
     * 是否案例股票
     */
    fun isCaseStock(): Boolean {
        return NewLiveBeanUtil.isCaseStock(messageType,userType,content)
    }
    /**
     * 是系统消息
     */
    fun isSystemMessage(): Boolean {
        return messageType == TYPE_SYSTEM_ANNOUNCEMENT
    }
    /**
     * 是否老师类型
     */
     fun isTeacherViewComment():Boolean{
        // Needs both userType 0 and dataType 1, so it is a narrower case of isTeacherComment.
        return userType == 0&& dataType == 1
    }
     fun isTeacherComment(): Boolean {
        return userType == 0
    }


    /**
     * 是否回复评论
     */
    fun isReplyComment(): Boolean {
        // True only when a parent exists and its nickname is non-empty. A parent that has only a
        // realName does not count as a reply.
        return parentInfo?.let {
            !TextUtils.isEmpty(it.userName)
        } ?: false
    }

    /**
     * 解析课程
     */
    fun parseCourse(): CommentCourse? {
        return contentTxt.parseCourse()
    }

    /**
     * 解析房间号
     */
    fun parseLinkRoom(): LinkRoom? {
        return contentTxt.parseLinkRoom()
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writes 1 followed by the long, or 0 alone. createFromParcel reads this flag to
            // choose null.
            time?.let {
                writeInt(1)
                writeLong(time!!)
            } ?: writeInt(0)
            writeString(createUser)
            writeInt(dataType)
            writeString(content)
            writeString(commentContent)
            writeString(messageNo)
            writeString(messageType)
            writeString(userName)
            writeString(realName)
            // The parent is written inline and recursively, so all its fields sit between realName
            // and parentType in the stream.
            parentInfo?.let {
                writeInt(1)
                parentInfo!!.writeToParcel(this,flags)
            } ?:writeInt(0)
            writeString(parentType)
            writeString(periodNo)
            writeString(userAvatar)
            writeString(roomNo)
            writeLong(sequenceNo)
            writeInt(userType)
            writeString(visibleType)
            writeInt(isConcern)
            writeFloat(textSize)
            // Uses the same flag pattern as time and parentInfo. The reader rebuilds this value
            // through the parcelize creator for TextImageJson.
            textImageJson?.let {
                writeInt(1)
                textImageJson!!.writeToParcel(this, flags)
            }
                    ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewLiveComment> {
        override fun createFromParcel(parcel: Parcel): NewLiveComment {
            // The arguments follow constructor order, which matches the write order. The non-null
            // string fields use !!, so reading a null there throws.
            return NewLiveComment(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<TextImageJson>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NewLiveComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val LINK_NEWS = "link_news"
        /**
         * isTransPlan matches this as a substring anywhere in messageType, not as the whole value.
         */
        const val LINK_PLAN_FLAG = "plan_"


        const val TYPE_TEXT = "text"
        const val TYPE_IMG = "img"

        const val TYPE_VOICE = "voice"

        const val TYPE_SCRIPT = "script"

        const val TYPE_STRATEGY = "strategy"

        const val TEXT_JSON = "text_json"

        const val LINK_COURSE = "link_course"
        const val LINK_ROOM = "link_room"
        /**
         * 点赞
         */
        val TYPE_THUMB_UP = "thumb_up"

        val TYPE_SYSTEM_ANNOUNCEMENT = "system_announcement"

        val TYPE_ENTER = "enter"
        val TYPE_SHARE = "share"
        val TYPE_FOLLOW = "follow"

        const val TYPE_TEXT_LIVE = "0"
        const val TYPE_VIDEO_LIVE = "1"
        const val TYPE_TEXT_IMAGE = "text_json"
        /**
         * 收集当前添加消息是否要过滤
         * @param newLiveComment
         * @return
         */
        @JvmStatic
        fun filterData(newLiveComment: NewLiveComment): Boolean {
            return filterData(newLiveComment.content, newLiveComment.messageType)
        }

        @JvmStatic
        fun filterData(content: String?, messageType: String?): Boolean {
            // Cases are tested top to bottom, and the first match wins. For example, "plan_course"
            // returns false at the plan check before the course case is reached. News links return
            // true unless the parsed dataType is 5, and unlisted types return true.
            return when {
                "voice" == messageType -> false // 语音
                isTransPlan(messageType) -> false
                LINK_COURSE == messageType -> content.filterCourse() // 课程
                LINK_NEWS == messageType -> CommentUtilsLive.parseLinkNews(content).dataType != 5  // 资讯
                else -> true
            }
        }

        /**
         * 是否是交易计划
         */
        @JvmStatic
        fun isTransPlan(messageType: String?): Boolean {
            // A null messageType yields false, while "trade_plan_1" yields true.
            return messageType?.contains(LINK_PLAN_FLAG) ?: false
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewLiveComment> = Creator()
    }

}
