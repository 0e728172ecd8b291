package com.soltetec.meta.data

/**
 * @Description: webSocket消息发送参数
 */
data class MetaWssSendRequest constructor(
    var question: String? = null,
    var businessChannel: String? = null,
    var contextName: String? = null,
    var chatId: String? = null,
    var topic: String? = null,
    var username: String? = null,
)
