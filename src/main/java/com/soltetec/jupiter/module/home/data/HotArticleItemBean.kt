package com.soltetec.jupiter.module.home.data

import com.lorneza.data.Stock
import com.google.gson.annotations.SerializedName

/**
 * 热点列表cell实体
 */
data class HotArticleItemBean(
        val createTime: Long? = 0,
        val fire: Int? = 0,
        val newsId: String? = "",
        val topicId: Int? = -1,
        val imgUrl: String? = "",
        val title: String? = "",

        //话题类型
        var topicType: Int? = 0,
        //功能code
        var funcCode: String? = "",
        //意图code
        var intentCode: String? = "",

        var showDivider: Boolean? = true,

        var origin: String? = "", //来源

        var sortTimestamp: Long? = 0, //代表一下排序时间的时间戳

        @SerializedName("recommendStockList")
        var relationStock: List<Stock>? = null,

        //热点类型  0 普通情况 1特殊情况
        val theme: Int? = 0
) {
    //是否特殊情况
    fun isSpecial(): Boolean = theme == 1
}
