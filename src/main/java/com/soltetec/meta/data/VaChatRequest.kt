package com.soltetec.meta.data

/**
 * 发起聊天请求
 */
data class VaChatRequest(
        var message: String,
        var tradeDate: Long? = null,
        var stockName: String? = null,
        var extra: Map<String, String>? = null,
        var context: String? = null,
        var chatId: String? = null,//会话id
        var fromMainMenu: Boolean = false,
        var inputType: Int = 0,//0:文字输入, 1:菜单点击
        var cardSpecificType: Int = 0,//卡片的具体类型，随聊天请求一起发送

)
