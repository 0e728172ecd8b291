/*
 * Holds one theme news item with its server fields plus client-side display state. The images
 * property parses the appImageUrlList JSON string again with a new Gson on every read, and nothing
 * is cached.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class ThemeNewsInfo(
        /**
         * appImageUrlList json字符串
         */
        val appImageUrlList: String?,
        val dataType: Int,
        val ext: ExtraInfo?,
        val newsId: String?,
        val newsTitle: String?,
        val showTime: Long?,
        val sortTimestamp: Long,
        val source: String?,
        val hitCount: Long?,
        val author:RecommendAuthor?,
        val columnBeans: List<ColumnInfo>?,
        val specialColumns: List<NewsInfo>?) {

    /**
     * These six fields can be set only inside this class, which never assigns them, so outside
     * code can read them but not change them.
     */
    var headImage: String? =null
        private set
    var bgImageUrl: String? = null
        private set
    var roomName: String? = null
        private set
    var roomNo: String? = null
        private set
    var periodName: String? = null
        private set
    var periodNo: String? = null
        private set

    /**
     * hasRead, isHot and topStatus are not constructor parameters, so data class equals, hashCode
     * and copy ignore them.
     */
    var hasRead: Boolean = false
    //是否显示“热”
    var isHot: Boolean = false

    /**
     * 视频时长
     */
    var videoDuration: String? = null
        private set

    var topStatus = 0

    val images: List<String>?
        get() = convertImageList(appImageUrlList)

    /**
     * json字符串转化为 list
     */
    private fun convertImageList(json: String?): List<String> {
        return try {
            Gson().fromJson(json, object : TypeToken<List<String>?>() {}.type)
        } catch (e: Exception) {
            // Malformed JSON gives an empty list instead of an exception.
            listOf()
        }

    }
}
