/*
 * Builds short display text for live comments. It formats a timestamp as hour and minute, parses a
 * JSON string into LinkNewsModel with Gson, and renders that model as a one-line tagged title.
 */
package com.sina.ggt.httpprovidermeta.data.live

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sina.ggt.httpprovidermeta.data.LinkNewsModel

import java.text.SimpleDateFormat

class CommentUtilsLive {

    companion object {
        const val NOT_SUPPORT = "[当前版本暂不支持该消息类型，请升级]"
        const val NOT_SUPPORT_TEXT = "当前版本暂不支持该消息类型，请升级"
        fun getCurrentHoursMinutes(timestamp: Long): String {
            // "HH:mm" is the 24-hour clock in the default time zone, and a new SimpleDateFormat is
            // built on each call.
            return SimpleDateFormat("HH:mm").format(timestamp)
        }


        fun parseLinkNews(string: String?): LinkNewsModel {
            var model: LinkNewsModel
            try {
                // Any exception during parsing yields an empty LinkNewsModel instead of
                // propagating.
                model = Gson().fromJson(string, object : TypeToken<LinkNewsModel>() {}.type)
            } catch (e: Exception) {
                model = LinkNewsModel()
            }
            return model
        }

        fun getLinkNewsMessage(model: LinkNewsModel?, timestamp: Long): String{
            if (model == null) {
                return NOT_SUPPORT
            }
            val title = model.title
            val dataType = model.dataType
            var resultString = NOT_SUPPORT
            // Only dataType 3 and 4 produce a tagged title: dataType 4 with title "abc" gives
            // "[视频]abc". Any other dataType, or a null model, yields NOT_SUPPORT.
            when(dataType){
                3-> resultString = "[文章]$title"
                4->resultString = "[视频]$title"
            }
            return resultString
        }
    }
}
