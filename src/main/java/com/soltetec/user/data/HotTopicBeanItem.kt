/*
 * Holds one hot-topic entry with its text, release time, media links, market links and stocks;
 * every field is nullable with an empty or null default.
 */
package com.soltetec.user.data

import com.lorneza.data.Stock

data class HotTopicBeanItem(
        val topicId: String? = "",
        val topicName: String? = "",//  标题
        val newsId: String? = "",//新闻id
        val topicText: String? = "",//话题内容
        val releaseTime: Long? = 0,//发布时间
        val topicImageUrl: String? = "",//图片链接
        val secondImage: String? = "",//第二个图片链接
        val topicVideoId: String? = "" ,//视频id
        val topicVideoUrl: String? = "", //视频链接
        val topicType: Int? = 0,
        val topicPosition: String? = "",
        val hotTopicLink:List<HotTopicLink>?=null,
        val topicImageUrls: List<String>? = null,

        var relationStock: List<Stock>? = null,
        var extra: ExtraBean? = null,
        var typeSign: String? = null // 1 文章

) {
    /**
     * True only when typeSign equals "1"; a null or any other value gives false.
     */
    fun isArticle():Boolean{
        return "1" == typeSign
    }
}
