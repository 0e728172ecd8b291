/*
 * Holds one hot article with its times, ids, image, title, topic and routing codes; Gson maps the
 * JSON key recommendStockList into relationStock.
 */
package com.soltetec.user.data

import com.lorneza.data.Stock
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; topicId starts at -1
 * and showDivider at true.
 */
data class HotArticleItemBean(
    /**
     * 热点文章发布时间
     */
    val createTime: Long? = 0L,

    val fire: Int? = 0,

    /**
     * 热点文章ID
     */
    val newsId: String? = "",

    /**
     * 热点文章关联话题id
     */
    val topicId: Int? = -1,

    val imgUrl: String? = "",

    val title: String? = "",

    /**
     * 话题类型
     */
    var topicType: Int? = 0,

    var funcCode: String? = "",

    var intentCode: String? = "",

    var showDivider: Boolean?=true,

    var origin: String? = "",

    @SerializedName("recommendStockList")
    var relationStock: List<Stock>? = null

)
