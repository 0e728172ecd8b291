/*
 * Holds a market weather reading and maps its level 1 to 5 onto a status label, an icon resource
 * and an .svga file name. All three mappings switch on the same level, so null or any other value
 * gives "- -", null and an empty string respectively.
 */
package com.soltetec.meta.data

import com.soltetec.meta.R

/**
 * 阴晴雨
 * 正常（1：晴天，2：多云，3：阴天，4：小雨，5：大雨）
 */
data class SunRain(
    val level: Int? = 0,
    val scores: Double? = 0.0,
    val tradeDate: Long? = 0,
    val tradeTime: Long? = 0,
) {

    // 根据大盘状态，获取 对应的天气状态
    // 大盘大雨、大盘小雨、大盘阴、大盘多云、大盘晴
    val marketStatus: String
        get() = when (level) {
            1 -> "大盘晴"
            2 -> "大盘多云"
            3 -> "大盘阴"
            4 -> "大盘小雨"
            5 -> "大盘大雨"
            else -> "- -"
        }

    // 大盘状态对应的天气图标
    fun getMarketStatusIcon(): Int? = when (level) {
        1 -> R.mipmap.meta_weather_sunny
        2 -> R.mipmap.meta_weather_cloudy
        3 -> R.mipmap.meta_weather_overcast
        4 -> R.mipmap.meta_weather_lightrain
        5 -> R.mipmap.meta_weather_rainstorm
        else -> null
    }

    /**
     * Unknown levels return an empty string, not null, so callers must check for emptiness rather
     * than nullness.
     */
    fun getSvgaFile(): String = when (level) {
        1 -> "market_status_sunny.svga"
        2 -> "market_status_cloudy.svga"
        3 -> "market_status_overcast.svga"
        4 -> "market_status_lightrain.svga"
        5 -> "market_status_rainstorm.svga"
        else -> ""
    }


}
