/*
 * Mutable configuration holder of nullable Int and String properties, each defaulting to 0 or an
 * empty string rather than null.
 */
package com.soltetec.liveroom.data

data class ConfigX(
    var aliyunEnable: Int? = 0,
    var aliyunLubo: String? = "",
    var aliyunZhibo: String? = "",
    var baijiayunEnable: Int? = 0,
    var baijiayunLubo: String? = "",
    var baijiayunZhibo: String? = "",
    var mainLine: String? = "",
    var screenAngle: Int? = 0,
    var zhanshiEnable: Int? = 0,
    var zhanshiLubo: String? = "",
    var zhanshiZhibo: String? = ""
)
