package com.soltetec.user.data

/**
 * 推荐的条数
 * @param bigMessages  主要的
 * @param smallMessages  次要的
 */
data class  RecommendPush(
    var bigMessages: MutableList<MessagePushOrSubscribeEntity>? = null,
    var smallMessages: MutableList<MessagePushOrSubscribeEntity>? = null
)
