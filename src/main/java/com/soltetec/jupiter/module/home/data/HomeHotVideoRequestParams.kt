package com.soltetec.jupiter.module.home.data

/**
 * @Description: 首页热门视频请求参数
 */
data class HomeHotVideoRequestParams(
    var showPermission: Int? = 0,
    var lastTime: Long? = null,
    var tabCodeList:List<String>?=null,
    var pageNo: Int? = 0
)
