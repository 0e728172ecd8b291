package com.soltetec.liveroom.data

/**
 * Description: 直播间举报接口
 *
 *
 * LiveReportBody
 *
 */
data class LiveReportBody(
    val fdType: Int,
    val content: String?="",
    val ext:  String?=null,
    val username:  String?=null
)
