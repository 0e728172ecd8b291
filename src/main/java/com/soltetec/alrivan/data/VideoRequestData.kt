/*
 * Carries the parameters of a video list request; every field is nullable and has a default, so
 * callers can set only the fields they need.
 */
package com.soltetec.alrivan.data

data class VideoRequestData(
    val appCode: String? = "",
    val serverId: String? = "",
    // 目录
    val columnCode: String? = "",
    val dataType: String? = "",
    // 页面大小
    val pageSize: Int? = 0,
    // 排序
    val sortTimestamp: Long? = 0,
    // 相关股票
    val relatedStocks: String? = null,
    var title: String? = null,

    var subjectCodeList: String? = null,
    var hasTopStatusNews: Boolean?=false,
    var topStatusNewsFirst: Boolean?=false,
    var newsId:String?=null,

  )
