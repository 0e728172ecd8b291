/*
 * Holds one stored language setting for a user and app, with timestamps.
 */
package com.soltetec.meta.data

/**
 * Every field is nullable yet defaults to an empty string, not null.
 */
data class LanguageSetting(
        val language: String? = "",
        val appCode: String? = "",
        val createTime: String? = "",
        val updateTime: String? = "",
        val username: String? = "",

        val userLan: String? = "",
        val userLanCode: String? = "",
        // 语言变体
        val accent: String? = "",
        // 能力系统Id
        val anchorId: String? = "",
        // 发音人英文简缩写
        val vcn: String? = "",
        // 发音人语言
        val virtualHumanLan: String? = ""
)
