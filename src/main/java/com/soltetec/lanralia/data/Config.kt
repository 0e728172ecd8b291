/*
 * Holds a flat set of mutable settings whose numbers default to 0 and whose strings default to
 * empty text.
 */
package com.soltetec.lanralia.data

/**
 * As a data class, equality, hashCode and copy cover all eleven properties, and each property may
 * still be set to null.
 */
data class Config(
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
