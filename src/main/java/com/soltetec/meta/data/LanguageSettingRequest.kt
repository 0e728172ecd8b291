/*
 * Carries the user and virtual-human language choices to send, with each field null unless set.
 */
package com.soltetec.meta.data

data class LanguageSettingRequest(
        // 能力系统Id
        val anchorId: String? = null,
        // 虚拟人语言
        val virtualHumanLan: String? = null,
        // 发音人英文简缩写
        val vcn: String? = null,
        // 语言变体
        val accent: String? = null,
        // 用户语言
        val userLan: String? = null,
        val userLanCode: String? = null
)
