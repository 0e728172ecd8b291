/*
 * Mutable request fields: showPermission, lastTime refresh time and tabCodeList, all nullable.
 */
package com.soltetec.user.data

data class HomeHotVideoRequestParams(

    var showPermission: Int? = 0,

    var lastTime: Long? = null,//刷新时间

    var tabCodeList: List<String>? = null,//tabcode

)
