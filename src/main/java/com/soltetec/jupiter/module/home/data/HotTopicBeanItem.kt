/*
 * Holds one hot topic entry with nullable fields that default to empty strings, zero or null, plus
 * linked stocks and extra data; isArticle checks typeSign.
 */
package com.soltetec.jupiter.module.home.data

import com.lorneza.data.Stock

data class HotTopicBeanItem(
    val topicId: String? = "",
    val topicName: String? = "",
    val newsId: String? = "",
    val topicText: String? = "",
    val releaseTime: Long? = 0,
    val topicImageUrl: String? = "",
    val secondImage: String? = "",
    val topicVideoId: String? = "",
    val topicVideoUrl: String? = "",
    val topicType: Int? = 0,
    val topicPosition: String? = "",
    val hotTopicLink: List<HotTopicLink>? = null,
    val topicImageUrls: List<String>? = null,
    var relationStock: List<Stock>? = null,
    var extra: ExtraBean? = null,
    var typeSign: String? = null,
) {
    /**
     * Putting the literal first means a null typeSign gives false, not an exception.
     */
    fun isArticle(): Boolean =
        "1" == typeSign
}
