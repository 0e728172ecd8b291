/*
 * Models a Gson-deserialized push-message list response, with success judged by the status code.
 * Each message bean derives read, live and display-text values from its raw string fields and
 * nested Ext, and read() marks the bean read in memory.
 */
package com.soltetec.user.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class PushMessageResult {

    @SerializedName("data")
    var data: List<PushMessageBean>? = null
    var msg: String? = null
    var currentTime: String? = null
    var total: String? = null
    /**
     * Defaults to 0, so a response with no code field is treated as unsuccessful by isSuccess.
     */
    var code: Int = 0
    val isSuccess: Boolean
        get() = code == 1

    class PushMessageBean {

        var username: String? = null
        var messageTitle: String? = null
        var messageContent: String? = null
        var jupiter_msgType: String? = null
        var ext: Ext? = null
        var createTime: Long = 0
        var messageId: String? = null
        var msgType: String? = null
        var createUser: String? = null
        var messageUrl: String? = null
        var id: String? = null
        /**
         * 消息已读状态：1-已读
         */
        var readStatus: String? = null
        /**
         * 消息类型
         */
        var dataType: Int = 0

        /**
         * Comparing against the literal first means a null readStatus yields false.
         */
        val isRead: Boolean
            get() = "1" == readStatus

        /**
         * 优先取列表内容，为空时取消息内容
         */
        val content: String
            get() {
                // Falls back to messageContent when ext is null or listContent is null or empty;
                // for example, listContent "" with messageContent "hi" returns "hi", and both null
                // returns "".
                var listContent = ext?.listContent
                listContent = listContent ?: ""
                if (TextUtils.isEmpty(listContent)) {
                    listContent = messageContent
                }
                return listContent ?: ""
            }

        /**
         * A null ext or live gives false; only the string "1" counts as live.
         */
        val isLiving: Boolean
            get() = "1" == ext?.live

        class Ext {
            /**
             * 列表内容
             */
            var listContent: String? = null

            /**
             * 跳转地址
             */
            var url: String? = null

            var page: String? = null

            /**
             * 消息类型
             */
            var dataType: Int = 0

            var template_id: String? = null
            /**
             * 广告版显示图片地址
             */
            val iconUrl: String? = null


            var code: String? = null


            var id: String? = null
            /**
             * 课程编号
             */
            val courseNo: String? = null
            /**
             * 章节编号
             */
            val lessonNo: String? = null
            /**
             * 是否直播
             */
            val live: String? = null
            /**
             * 直播类型
             */
            val liveType: String? = null

        }

        /**
         * Only sets this object's field, so isRead becomes true afterwards.
         */
        fun read() {
            readStatus = "1"
        }
    }

}
