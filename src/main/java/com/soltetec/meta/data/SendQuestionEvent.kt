package com.soltetec.meta.data

/**
 * 聊天 通知事件
 * */
class SendQuestionEvent(val question: String)
