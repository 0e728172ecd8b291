/*
 * Builds the text for live comment messages: clock times, link-news previews, and parsing of
 * link-news JSON that never throws, with a placeholder for message types it cannot show.
 */
package com.sina.ggt.httpprovider.data.live

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sina.ggt.httpprovider.data.LinkNewsModel
import java.text.SimpleDateFormat

class CommentUtilsLive {
    companion object {
        /**
         * The bracketed placeholder shown when a message type cannot be rendered; NOT_SUPPORT_TEXT
         * is the same text without brackets.
         */
        const val NOT_SUPPORT = "[当前版本暂不支持该消息类型，请升级]"

        const val NOT_SUPPORT_TEXT = "当前版本暂不支持该消息类型，请升级"

        fun getCurrentHoursMinutes(time: Long): String {
            // Uses a 24-hour pattern in the default time zone, so a time at 2:05 pm prints as
            // 14:05. A new formatter is made on each call because SimpleDateFormat is not
            // thread-safe.
            val format = SimpleDateFormat("HH:mm")
            return format.format(time)
        }

        fun getLinkNewsMessage(linkNewsModel: LinkNewsModel?, msgId: Long): String {
            var text = NOT_SUPPORT
            if (linkNewsModel == null) {
                return NOT_SUPPORT
            }
            val title = linkNewsModel.title
            // Only dataType 3 and 4 get a bracketed label in front of the title; any other value
            // keeps the placeholder.
            when (linkNewsModel.dataType) {
                3 -> text = "[文章]" + title
                4 -> text = "[视频]" + title
            }
            return text
        }

        fun parseLinkNews(linkNewsJson: String?): LinkNewsModel {
            // 加上try catch 防止异常，导致无法显示
            val newsModel: LinkNewsModel
            // On malformed JSON this returns a default-constructed LinkNewsModel instead of
            // throwing to the caller.
            newsModel = try {
                val gson = Gson()
                val liveNews = gson.fromJson<LinkNewsModel>(linkNewsJson,
                    object : TypeToken<LinkNewsModel>() {

                    }.type)
                liveNews
            } catch (e: Exception) {
                LinkNewsModel()
            }
            return newsModel
        }
    }

}
