/*
 * Holds follow and push flags, subscriber count and type for one code.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

data class ConcernInfo (
        var code: String? = "",
        var isConcern: Int? = 0, // 已关注
        var isPushMessage: Int? = 0, // 已开启消息推送
        var concernCount: Long? = 0, //订阅数
        var refType: String? = "" // 类型

)
